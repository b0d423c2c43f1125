/*
 * Shows a searchable, letter-indexed list of names fetched from the server under the code
 * "bankcode". Tapping a name posts it as an EventPostCard on the default EventBus and closes the
 * screen. findviews wires the views and then starts the request; on success the names are sorted
 * with PinYinComparator and shown through MyAdapter. Typing filters into mSortList and hands that
 * to the adapter, while the side bar jumps to the first entry with the chosen letter. Item clicks
 * read from list or from mSortList, depending on whether the search box is empty.
 */
package com.cyravik.dongtudi.moudle.Test;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.EventPostCard;
import com.cyravik.dongtudi.bean.SBbean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SideBarActivity extends BaseActivity {

    private EditText editText;
    private ListView listView;
    private SideBar sideBar;
    private MyAdapter adapter;
    /**
     * Full data set, filled only by a successful response. It starts empty so that the callbacks
     * can read it before any response arrives.
     */
    private List<DataBean> list = new ArrayList<>();
    /**
     * Filtered entries last given to the adapter. It is null until the search box is first edited,
     * and it is the same object as list when the query is empty.
     */
    private List<DataBean> mSortList;
    private RelativeLayout reback;
    private static final String TAG = "SideBarActivity";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_side_bar;
    }


    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        editText = (EditText) findViewById(R.id.friend_search);
        listView = (ListView)findViewById(R.id.listView);
        sideBar = (SideBar)findViewById(R.id.sidebar);
        reback = (RelativeLayout)findViewById(R.id.reback);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initView must run after the lookups above because it registers listeners on those views.
        // initData then starts the request.
        initView();
        initData();
    }

    private void initView() {
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Jumps to the first entry in list whose index letter matches, ignoring case. A
                // letter with no entries leaves the list where it is.
                if(list==null) return;
                for(int i=0; i<list.size();i++){
                    if(selectStr.equalsIgnoreCase(list.get(i).getFirstPinYin())) {
                        listView.setSelection(i);
                        return;
                    }

                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every change, so deleting back to an empty query restores the
                // full list.
                searchData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With an empty trimmed query, position i is read from list; otherwise it is read
                // from mSortList, the result of searchData.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    // The chosen name goes to whatever subscribes to EventPostCard, and this
                    // activity then closes.
                    EventBus.getDefault().post(new EventPostCard(list.get(i).getName()));
                    finish();
                    Log.e(TAG, "onItemClick: "+list.get(i).getName() );
                }else {
                    EventBus.getDefault().post(new EventPostCard(mSortList.get(i).getName()));
                    finish();
                }

            }
        });
    }

    /*
    * 根据输入框输入值的改变来过滤搜索
    * */
    private void searchData(String string) {
        //此时的数据是搜到了的数据,所以需要一个新的数组来接受
        mSortList = new ArrayList<>();
        // An empty query reuses list itself, so the sort below acts on the full list in place.
        // That list was already sorted on load.
        if(TextUtils.isEmpty(string)){
            mSortList = list;

        }else{
            for(DataBean dataBean :list) {
                String name = dataBean.getName();
                // An entry matches if its name contains the query, ignoring case, or if its full
                // pinyin starts with the query. For example, "zh" matches a name whose pinyin is
                // "zhongguo", even though the name itself has no such letters.
                if (name.toUpperCase().indexOf(string.toString().toUpperCase()) != -1 || Tool.getPinYin(name).toUpperCase().startsWith(string.toString().toUpperCase())) {
                    mSortList.add(dataBean);
                }
            }
        }
        Collections.sort(mSortList, new PinYinComparator());
        // adapter stays null until the first successful response, so typing before then changes
        // mSortList but nothing on screen.
        if (adapter != null) {
            adapter.updateListView(mSortList);
        }
    }

    private void initData() {
        final HashMap<String, String> params = new HashMap<>();
        // Asks the endpoint for the "bankcode" code list. The getItemName of each returned item
        // becomes one entry.
        params.put("code", "bankcode");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/syscode/valid", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String exception) {
                toastError(exception);
            }

            @Override
            public void onSuccess(String result) {
                SBbean data = new Gson().fromJson(result, SBbean.class);
                // Cleared before the status check, so every parsed response discards the previous
                // entries.
                list.clear();
                if("200".equals(data.getCode())){
                    // 数据加载成功后，将数据添加到List集合中
                    for (int i = 0; i < data.getData().size(); i++) {
                        DataBean dataBean = new DataBean(data.getData().get(i).getItemName());
                        list.add(dataBean);
                    }
                    // Sorting must come before the adapter is built because MyAdapter shows a
                    // header only at the first entry of each letter.
                    Collections.sort(list, new PinYinComparator());
                    adapter = new MyAdapter(getApplicationContext(), list);
                    listView.setAdapter(adapter);
                }else if("000".equals(data.getCode())){
                    Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);

                }else {
                    // Any other code shows the server's own message.
                    toastError(data.getMsg());
                }

            }
        });
    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {

    }
}
