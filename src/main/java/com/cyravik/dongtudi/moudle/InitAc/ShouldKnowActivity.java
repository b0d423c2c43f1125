/*
 * Shows a long notice image sized to the screen width with its height kept in proportion. A button
 * then either opens InitDataActivity and closes this screen, when the "is" extra is "0", or only
 * closes it.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class ShouldKnowActivity extends BaseActivity {
    @BindView(R.id.iknowit)
    TextView iknowit;
    String check;

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        Intent is = getIntent();
        // The "is" extra must be present, since onViewClicked calls equals on it.
        check = is.getStringExtra("is");
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_should_know;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void findviews() {
        ImageView imgageview = (ImageView) findViewById(R.id.iv_long_img);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.zuixin);
        setImageViewWideHigh(imgageview, bitmap);
    }

    public void setImageViewWideHigh(ImageView imageview, Bitmap bitmap) {
        ViewGroup.LayoutParams params = imageview.getLayoutParams();
        /**
         * Bitmap.getWidth()方法：获取图片的宽度
         * Bitmap.getHeight()方法： 获取图片的高度
         */
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // Height per unit of width; a 750 by 3000 bitmap gives 4.0.
        float scale = bh / bw;
        float w;
        float h;
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        w = screenWidth;
        // With a 1080-pixel-wide screen and scale 4.0, the view becomes 1080 by 4320.
        h = screenWidth * scale;
        params.width = (int) w;
        params.height = (int) h;
        imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageview.setAdjustViewBounds(true);
        imageview.setLayoutParams(params);//这样，ImageView中的图片就不变形了。
        imageview.setImageBitmap(bitmap);
    }

    @OnClick(R.id.iknowit)
    public void onViewClicked() {
        // Only "0" opens InitDataActivity first; every other value just closes.
        if (check.equals("0")) {
            startActivity(new Intent(getApplicationContext(), InitDataActivity.class));
            finish();
        }else{
            finish();
        }
    }
}
