/*
 * News search screen. During init it shows a list of news items and starts a request to the /get
 * endpoint, sending the stored user's signature as token, findType "2" and the current latitude
 * and longitude. A "200" reply adds one NewsScBean per returned item to the list that the adapter
 * shares, then redraws it; any other code shows the reply's message. A query typed in the field
 * opens AllScActivity with click_type 2 and is_show -1, from either the keyboard's search action
 * or the search button.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.NewsAdapter;
import com.cyravik.dongtudi.bean.NewsScBean;
import com.cyravik.dongtudi.bean.ZXREBACK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSearchActivity extends BaseActivity {
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.textContent)
    EditText textContent;
    @BindView(R.id.search_tx)
    TextView searchTx;

    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    /**
     * The adapter is built over the same datalist instance, so rows appear only by adding to
     * datalist and then notifying the adapter. Assigning a new list to datalist would leave the
     * adapter showing the old one.
     */
    NewsAdapter newsAdapter;
    List<NewsScBean> datalist=new ArrayList<>();
    Gson gson=new Gson();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_search;
    }

    @Override
    protected void init() {
        // init uses newsRv and textContent, so it depends on the views being bound before it runs.
        newsAdapter=new NewsAdapter(getApplicationContext(),datalist);
        newsRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        newsRv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        newsRv.setAdapter(newsAdapter);
        HashMap<String, String> params = new HashMap<>();

        // getUser is called without a null check, so a stored user must exist when this screen
        // opens.
        params.put("token", GreenDaoManager.getInstance(this).getUser().getSignature());
        params.put("findType","2");
        // The coordinates are turned into strings by appending "", because the request parameters
        // are a String map.
        params.put("latitude",BaseApplication.getInstant().getLat()+"");
        params.put("longitude",BaseApplication.getInstant().getLongti()+"");
        // The loading indicator opened here is hidden in onError and in each branch of onSuccess.
        loading("加载中");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/get", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String json) {
                ZXREBACK searchBack =gson.fromJson(json, ZXREBACK.class);
                // The reply code is compared as a string, so a numeric 200 only matches if the
                // JSON turns it into the text "200".
                if (searchBack.getCode().equals("200")) {
                    //成功
                    hideLoading();
                    // Items are added to the end of datalist, never replacing it. Each image URL
                    // is INTERPHOTO followed by the item's indexImgesId, so an id of "a1" gives
                    // INTERPHOTO + "a1".
                    for (int i = 0; i <searchBack.getData().getNewsData().getDatas().size() ; i++) {
                        datalist.add(new NewsScBean(searchBack.getData().getNewsData().getDatas().get(i).getTitle(),
                                BaseApplication.INTERPHOTO+searchBack.getData().getNewsData().getDatas().get(i).getIndexImgesId(),
                                searchBack.getData().getNewsData().getDatas().get(i).getCreateDate(),
                                searchBack.getData().getNewsData().getDatas().get(i).getUuid()));
                    }
                    newsAdapter.notifyDataSetChanged();

                }else if(searchBack.getCode().equals("000")){
                    toastError(searchBack.getMsg());
                    hideLoading();
                }else {
                    hideLoading();
                    toastError(searchBack.getMsg());
                }
            }
        });

        // The keyboard's search action only opens AllScActivity and keeps this screen open. The
        // search_tx button path also finishes this screen.
        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“search”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed text is checked here, so a query of only spaces is rejected, but the
                    // untrimmed text is what gets sent.
                    if (TextUtils.isEmpty(textContent.getText().toString().trim())) {
                        toastError("输入搜索内容");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), AllScActivity.class);
                        intent.putExtra("sc_content", textContent.getText().toString());
                        intent.putExtra("click_type", 2);
                        // is_show -1 and click_type 2 distinguish a search from this screen from
                        // one started in HomeSearchActivity, which sends 1 and 1.
                        intent.putExtra("is_show",-1);
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void hideInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getDecorView creates the decor view if needed, so this call always has a window token to
        // pass to hideSoftInputFromWindow.
        View v = getWindow().getDecorView();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }



    @OnClick({R.id.reback, R.id.search_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                // The keyboard is hidden before finish so that it does not stay open over the
                // previous screen.
                hideInput(getApplicationContext());
                finish();
                break;
            case R.id.search_tx:
                // This check does not trim, so text made only of spaces still opens AllScActivity.
                if (TextUtils.isEmpty(textContent.getText().toString())) {
                    toastError("请输入搜索内容!");
                    return;
                }
                Intent intent1 = new Intent(getApplicationContext(), AllScActivity.class);
                intent1 .putExtra("sc_content", textContent.getText().toString());
                intent1 .putExtra("click_type",2);
                intent1 .putExtra("is_show",-1);
                startActivity(intent1);
                finish();
                break;
        }
    }
}
