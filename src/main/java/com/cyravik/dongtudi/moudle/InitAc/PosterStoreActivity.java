/*
 * Shows a three-column grid of posters fetched from the server and hands the chosen poster's URL
 * back through the event bus. loaddata builds the adapter over a shared list, requests the
 * "poster" code list with the stored user's signature as token, and fills the list on a "200"
 * reply. Tapping an item picks an event class from the intent's "type" extra, posts it with the
 * poster URL and closes the screen.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.PosterAdapter;
import com.cyravik.dongtudi.bean.CJBLEVENT;
import com.cyravik.dongtudi.bean.PosterEvent;
import com.cyravik.dongtudi.bean.PosterStoreBean;
import com.cyravik.dongtudi.bean.PosterStoreReback;
import com.cyravik.dongtudi.bean.XGBLEVENT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterStoreActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.poster_rv)
    RecyclerView posterRv;
    /**
     * Shared with the adapter and filled only by the response handler; it starts empty, so the
     * grid stays blank until the reply arrives, and stays blank on error.
     */
    List<PosterStoreBean> posterStoreBeanList = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_poster_store;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

        PosterAdapter posterAdapter = new PosterAdapter(this, posterStoreBeanList);
        // The loading indicator is hidden in both the error and the success callback.
        loading("加载中...");
        String signature = GreenDaoManager.getInstance(this).getUser().getSignature();
        Map<String, String> httpparams = new HashMap<>();
        httpparams.put("token", signature);
        httpparams.put("code", "poster");// 表示获取类型是 海报
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/syscode/valid", httpparams, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                PosterStoreReback posterStoreReback = gson.fromJson(response, PosterStoreReback.class);
                // Only a code of "200" fills the list; any other code just dismisses the loading
                // indicator with no message.
                if (posterStoreReback.getCode().equals("200")) {
                    for (int i = 0; i < posterStoreReback.getData().size(); i++) {
                        // Each entry keeps remark2 as the poster URL plus sortNo, and the adapter
                        // is refreshed after every added item.
                        posterStoreBeanList.add(new PosterStoreBean(posterStoreReback.getData().get(i).getRemark2(), posterStoreReback.getData().get(i).getSortNo()));//获取海报地址
                        posterAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The grid is wired up after the request is issued; it uses the same adapter instance that
        // the callback notifies.
        posterRv.setLayoutManager(new GridLayoutManager(this, 3));
        posterRv.setAdapter(posterAdapter);
        posterAdapter.setOnItemClickLitsener(new PosterAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type "0" posts PosterEvent, "1" CJBLEVENT, "2" XGBLEVENT; any other or missing
                // type posts nothing, but the screen still finishes.
                String type = getIntent().getStringExtra("type");
                if ("0".equals(type)) {
                    EventBus.getDefault().post(new PosterEvent(posterStoreBeanList.get(position).poster_url));
                }else if ("1".equals(type)) {
                    EventBus.getDefault().post(new CJBLEVENT(posterStoreBeanList.get(position).poster_url));

                }else if("2".equals(type)){
                    EventBus.getDefault().post(new XGBLEVENT(posterStoreBeanList.get(position).poster_url));

                }
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @Override
    protected void findviews() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard for this window after super.onDestroy, then unregisters from the
        // event bus.
        InputMethodManager m = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(PosterStoreActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }

    /**
     * Because this activity is registered, a PosterEvent it posts itself, or one posted elsewhere,
     * also reaches this handler and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTuiguang(PosterEvent posterEvent) {
        finish();
    }
}
