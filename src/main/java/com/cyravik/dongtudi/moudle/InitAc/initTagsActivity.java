/*
 * Fetches the selectable labels from the server, shows them as tags in a TagFlowLayout, optionally
 * preselects positions passed in the intent, and on save posts the chosen tags as a List of
 * TagsBean on EventBus before closing. The HTTP success callback fills mVals with names and mids
 * with codes at matching indexes, builds the adapter and tracks the current selection in dataset.
 * postdata later turns the positions in dataset back into beans using those two arrays. If nothing
 * was preselected and no selection event has happened, dataset is still null and save only shows
 * an error toast.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.TagsBean;
import com.cyravik.dongtudi.bean.TagsReBack;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class initTagsActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.save)
    TextView save;
    private TagFlowLayout mFlowLayout;

    Gson gson = new Gson();

    List<TagsBean> datas = new ArrayList<>();
    List<String> indexs = new ArrayList<>();

    TagAdapter tagAdapter;

    Set<Integer> selectedset = new HashSet<>();
    /**
     * Current selection as tag positions. It is the same object as selectedset after preselection,
     * and later it is the set handed over by the select listener.
     */
    Set<Integer> dataset;

    /**
     * Tag display names, indexed by tag position. mids holds the matching codes at the same index.
     */
    private String[] mVals;

    private String[] mids;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_init_tags;
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        final LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.tags_selector);
        HashMap map = new HashMap<>();
        // Asks the /syscode/valid endpoint for the codes in the label group.
        map.put("code", "label");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/syscode/valid", map, new HttpUtil.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                TagsReBack back = gson.fromJson(response, TagsReBack.class);
                // Only code "200" builds the tags. Any other code, or onError, leaves the layout
                // without tags.
                if (back.getCode().equals("200")) {
                    mVals = new String[back.getData().size()];
                    mids = new String[back.getData().size()];
                    for (int i = 0; i < back.getData().size(); i++) {
                        mVals[i] = back.getData().get(i).getItemName();
                        mids[i] = back.getData().get(i).getItemCode();
                    }
                    // The adapter shows mVals in order, so a tag's position is its index into
                    // mVals and mids.
                    tagAdapter = new TagAdapter<String>(mVals) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.tags_item, mFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    };
                    //有初始tags数据，设置初始tags
                    if (intent.getIntExtra("is_init", 0) == 1) {
                        datas.clear();
                        Type jsonType = new TypeToken<List<TagsBean>>() {
                        }.getType();
                        datas = gson.fromJson(intent.getStringExtra("tagsdata"), jsonType);
                        for (int i = 0; i < datas.size(); i++) {
                            Integer position = new Integer(datas.get(i).getPosition());
                            selectedset.add(position);
                        }
                        // dataset and selectedset now refer to the same set, so save without any
                        // change posts the preselected tags.
                        dataset = selectedset;
                        tagAdapter.setSelectedList(selectedset);
                    }
                    mFlowLayout.setAdapter(tagAdapter);
                    mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {

                            // This listener only returns true. Selection changes are tracked by
                            // the select listener below.
                            return true;
                        }
                    });
                    mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            // testJson is used only for logging. For example, the positions {0, 3}
                            // produce ",0,3".
                            String testJson = "";
                            for (Object postion : selectPosSet) {
                                if (postion instanceof Integer) {
                                    testJson += "," + Integer.toString((int) postion);
                                }
                            }
                            Log.e("Test1234", testJson);
                            // Clears the previous set before adopting the new one. On the first
                            // change after preselection, this also empties selectedset, because
                            // the two are the same object.
                            if (dataset != null) {
                                dataset.clear();
                            }
                            dataset = selectPosSet;
                        }
                    });
                }

            }

            @Override
            public void onError(String message) {

            }
        });

    }

    @Override
    protected void loaddata() {


    }

    @OnClick({R.id.reback, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                postdata();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard using the decor view's window token before the activity is torn
        // down.
        InputMethodManager m = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
        super.onDestroy();
    }

    private void postdata() {
        String testJson = "";
        if (dataset != null) {
            indexs.clear();
            for (Object postion : dataset) {
                if (postion instanceof Integer) {
                    // Positions are stored as strings and parsed back into indexes below. For
                    // example, position 2 becomes TagsBean(mVals[2], "2", mids[2]).
                    indexs.add(postion + "");
                    testJson += postion;
                }
            }
            // datas is rebuilt from scratch, so any preselected beans are replaced by the current
            // selection, in the set's iteration order.
            datas.clear();
            for (int i = 0; i < indexs.size(); i++) {
                TagsBean tagsBean = new TagsBean(mVals[Integer.parseInt(indexs.get(i))], indexs.get(i), mids[Integer.parseInt(indexs.get(i))]);
                datas.add(tagsBean);
            }
            // The list itself is the event object. Subscribers receive it as a List, and an empty
            // selection posts an empty list.
            EventBus.getDefault().post(datas);
            finish();
        } else {
            toastError("请先选择标签！");
        }
    }
}
