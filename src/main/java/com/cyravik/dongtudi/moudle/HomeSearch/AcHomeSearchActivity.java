/*
 * Lets the user search activities by keyword and, on opening, lists nearby and recommended
 * activities. init posts the user token, find type "1" and the stored latitude and longitude. It
 * converts both result lists into FindAcBean items and builds an AcRvAdapter with one AcRvBean row
 * that holds both lists; tapping an activity opens ACDetailsActivity. A typed search, from the
 * keyboard's search action or the search_tx button, opens AllScActivity with the text, click_type
 * 1 and is_show -1. AcHomeSearchActivity_ViewBinding fills the BindView fields and sends back and
 * search clicks to onViewClicked.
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
import com.cyravik.dongtudi.adapter.AcRvAdapter;
import com.cyravik.dongtudi.bean.ACREBACK;
import com.cyravik.dongtudi.bean.AcRvBean;
import com.cyravik.dongtudi.bean.FindAcBean;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcHomeSearchActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.search_tx)
    TextView searchTx;
    @BindView(R.id.ac_rv)
    RecyclerView ac_rv;
    @BindView(R.id.text_content)
    EditText textContent;

    /**
     * listhot collects recommended activities and listlocation collects nearby ones; both are
     * created at the start of init, before the request is made.
     */
    List<FindAcBean> listhot, listlocation;
    /**
     * Holds the single row that is given to the adapter.
     */
    List<AcRvBean> list = new ArrayList<>();

    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ac_home_search;
    }

    @Override
    protected void init() {

        listhot = new ArrayList<>();
        listlocation = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("token", GreenDaoManager.getInstance(this).getUser().getSignature());
        map.put("findType", "1");
        // The coordinates come from the application object and are sent as text by concatenating
        // with an empty string.
        map.put("latitude", "" + BaseApplication.getInstant().getLat());
        map.put("longitude", "" + BaseApplication.getInstant().getLongti());
        loading("加载中");
        // The request is made from init rather than loaddata, and the adapter is built only when
        // it succeeds, so ac_rv has no adapter until then.
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/get", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                ACREBACK acreback = gson.fromJson(result, ACREBACK.class);
                if (acreback.getCode().equals("200")) {
                    // Each nearby activity becomes one FindAcBean, and its label ids are collected
                    // first as strings so the bean can carry them.
                    for (int i = 0; i < acreback.getData().getAcNearbyData().getDatas().size(); i++) {
                        List<String> LabelId = new ArrayList<>();
                        for (int j = 0; j < acreback.getData().getAcNearbyData().getDatas().get(i).getAcLabel().size(); j++) {
                            LabelId.add(acreback.getData().getAcNearbyData().getDatas().get(i).getAcLabel().get(j).getLabelId() + "");
                        }

                        // The image URL is INTERPHOTO with bannerImg appended, the cost gets a ￥
                        // prefix (a cost of 50 becomes "￥50"), and state is turned into text.
                        listlocation.add(new FindAcBean(BaseApplication.INTERPHOTO + acreback.getData().getAcNearbyData().getDatas().get(i).getBannerImg(),
                                acreback.getData().getAcNearbyData().getDatas().get(i).getAcTitle(),
                                acreback.getData().getAcNearbyData().getDatas().get(i).getRegEndTime(),
                                acreback.getData().getAcNearbyData().getDatas().get(i).getCity(), "￥" + acreback.getData().getAcNearbyData().getDatas().get(i).getCost(),
                                acreback.getData().getAcNearbyData().getDatas().get(i).getState() + "", acreback.getData().getAcNearbyData().getDatas().get(i).getUuid(), LabelId));
                    }

                    // Recommended activities go through the same conversion into listhot, except
                    // that label ids are added as returned, without concatenation.
                    for (int i = 0; i < acreback.getData().getAcRecommendData().getDatas().size(); i++) {
                        List<String> LabelId = new ArrayList<>();
                        for (int j = 0; j < acreback.getData().getAcRecommendData().getDatas().get(i).getAcLabel().size(); j++) {
                            LabelId.add(acreback.getData().getAcRecommendData().getDatas().get(i).getAcLabel().get(j).getLabelId());
                        }
                        listhot.add(new FindAcBean(BaseApplication.INTERPHOTO + acreback.getData().getAcRecommendData().getDatas().get(i).getBannerImg(),
                                acreback.getData().getAcRecommendData().getDatas().get(i).getAcTitle(),
                                acreback.getData().getAcRecommendData().getDatas().get(i).getRegEndTime(),
                                acreback.getData().getAcRecommendData().getDatas().get(i).getCity(), "￥" + acreback.getData().getAcRecommendData().getDatas().get(i).getCost(),
                                acreback.getData().getAcRecommendData().getDatas().get(i).getState() + "", acreback.getData().getAcRecommendData().getDatas().get(i).getUuid(), LabelId));
                    }

                    // Both lists go into one AcRvBean, so after one successful response the
                    // adapter's list has exactly one element.
                    list.add(new AcRvBean(listlocation, listhot));
                    final AcRvAdapter acRvAdapter = new AcRvAdapter(list, getApplicationContext());
                    acRvAdapter.setOnItemClickListener(new AcRvAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, String id) {
                            // id is the activity uuid taken from the bean, and the details screen
                            // also receives INTERH5 with that id appended as its url.
                            Intent intent = new Intent(getApplicationContext(), ACDetailsActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("url", BaseApplication.INTERH5 + id);
                            startActivity(intent);
                        }
                    });
                    acRvAdapter.setOnStartClickListener(new AcRvAdapter.OnStartClickListener() {
                        @Override
                        public void onStartClick(View v, String a) {

                        }
                    });
                    // The layout manager and adapter are set only on this success path.
                    ac_rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    ac_rv.setAdapter(acRvAdapter);
                } else {
                    if (acreback.getCode().equals("000")) {


                    } else {
                        toastError(acreback.getMsg());
                    }

                }
            }

        });

    }

    @Override
    protected void loaddata() {




    }



    @Override
    protected void findviews() {
        // Adds a vertical divider between the rows of ac_rv.
        ac_rv.addItemDecoration(new DividerItemDecoration(getApplicationContext(),LinearLayoutManager.VERTICAL));
        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning true consumes it,
                // while returning false leaves every other action to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The check uses trimmed text, so text made only of spaces is refused, but the
                    // text sent on is the untrimmed original.
                    if (TextUtils.isEmpty(textContent.getText().toString().trim())) {
                        toastError("输入搜索内容");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), AllScActivity.class);
                        intent.putExtra("sc_content", textContent.getText().toString());
                        // These are the same click_type and is_show values the search button
                        // sends, so AllScActivity gets identical extras from either path.
                        intent.putExtra("click_type", 1);
                        intent.putExtra("is_show", -1);
                        startActivity(intent);
                    }

                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.reback, R.id.search_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                // Hides the soft keyboard before this screen closes.
                hideInput(getApplicationContext());
                finish();
                break;
            case R.id.search_tx:
                // This path checks the untrimmed text, so spaces alone pass. After starting
                // AllScActivity it finishes this screen, while the keyboard path leaves it open.
                if (TextUtils.isEmpty(textContent.getText().toString())) {
                    toastError("请输入搜索内容!");
                } else {

                    Intent intent = new Intent(getApplicationContext(), AllScActivity.class);
                    intent.putExtra("sc_content", textContent.getText().toString());
                    intent.putExtra("click_type", 1);
                    intent.putExtra("is_show", -1);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Hides the soft keyboard for this activity's window using the decor view's token; flag 0 sets
     * no extra hide conditions.
     */
    private void hideInput(Context context) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
