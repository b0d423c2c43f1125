/*
 * Shows one poster image for confirmation and, on confirm, posts its image path in a PosterEvent
 * over EventBus, then closes. The id, img and max intent extras are read in findviews, which also
 * fills the title and loads the image. The other BaseActivity hooks do nothing.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.PosterEvent;

import org.greenrobot.eventbus.EventBus;

public class ConfirmPosterActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.tt_tx)
    TextView ttTx;
    @BindView(R.id.select_iv)
    ImageView selectIv;
    @BindView(R.id.confirm_tx)
    TextView confirmTx;

    String ids;
    String img;
    String max;

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        Intent intent = getIntent();
        ids = intent.getStringExtra("id");
        img = intent.getStringExtra("img");
        max = intent.getStringExtra("max");

        // The title shows the position over the total; for example, id "3" and max "10" give
        // "3/10", and a missing extra prints as "null".
        ttTx.setText(ids + "/" + max);

        // The image path is appended to the BaseApplication.INTERPHOTO prefix, and
        // skipMemoryCache(true) makes Glide bypass its memory cache for this load.
        Glide
                .with(getApplicationContext())
                .load(BaseApplication.INTERPHOTO + img)
                .skipMemoryCache(true)
                .into(selectIv);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_poster;
    }

    @Override
    protected void loaddata() {

    }

    @OnClick({R.id.reback, R.id.confirm_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.confirm_tx:
                submit();
                break;
        }
    }

    private void submit() {
        // Sends the raw img extra, not the prefixed address used for display.
        EventBus.getDefault().post(new PosterEvent(img));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard before the window is torn down.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }
}
