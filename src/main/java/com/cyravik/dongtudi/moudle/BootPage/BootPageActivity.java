/*
 * Launch screen that chooses between a first-run guide and a timed redirect. If no version code is
 * stored in shared preferences, it fills a three-page ViewPager with guide images and requests
 * storage and location permissions. Otherwise it hides the pager, shows a static image, and after
 * 2000 ms opens the login screen when no user is cached, or the main screen when one is. The
 * preference key is also passed to BootPageAdapter.
 */
package com.cyravik.dongtudi.moudle.BootPage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.adapter.BootPageAdapter;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.se7en.utils.SystemUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class BootPageActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.imageView)
    ImageView imageView;
    private ImageView[] imageViews;
    /**
     * Shared-preference key for the stored version code. A lookup that finds nothing returns the
     * default of -1.
     */
    public final String VERSION_CODE = "VERSION_CODE";
    Gson gson = new Gson();


    /**
     * Returns true when either the GPS provider or the network provider is enabled. It returns
     * false only when both are off.
     */
    public static final boolean gPSIsOPen(Context context) {
        boolean isOpen = false;
        //获取定位服务
        LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        //通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            isOpen = true;
        }
        return isOpen;
    }

    public boolean getnengli(){
        boolean isopen = gPSIsOPen(getApplicationContext());
        return false;
    }

    @Override
    protected void init() {

       // -1 is the default passed to the lookup, so it marks that no version code has been saved
       // yet.
       int nowCode =  SystemUtil.getSharedInt(VERSION_CODE,-1);
        int mCode = SystemUtil.getSystemVersionCode();
        // First-run path: the guide pager stays visible and the permissions are requested.
        if (nowCode ==-1) {
            initViewPager();
            AndPermission.with(BootPageActivity.this)
                    .runtime()
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Denial only shows a toast telling the user to grant location
                            // permission in permission management. The guide stays on screen.
                            toastError("请去授权管理同意定位权限");
                        }
                    })
                    .start();
        }else {
            viewpager.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // The choice of destination depends only on whether GreenDao has a cached user.
            if (isEmptyUserCache()) {
                // Keeps the splash image on screen for 2000 ms before redirecting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToLoginActivity();

                    }
                }, 2000);
            } else {
                GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToMainActivity();

                    }
                }, 2000);
            }
        }
    }

    private void jumpToMainActivity() {
        Intent intent = new Intent(BootPageActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing the splash screen keeps the back button from returning to it.
        finish();
    }

    /**
     * True exactly when GreenDao returns no user.
     */
    public boolean isEmptyUserCache() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        if (greenDaoManager.getUser() == null) {
            return true;
        } else
            return false;
    }

    private void initViewPager() {
        // Always exactly three guide pages, each center-cropped to fill the pager.
        imageViews = new ImageView[3];
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.sl_start1);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViews[0] = imageView;
        ImageView imageView1 = new ImageView(this);
        imageView1.setImageResource(R.mipmap.sl_start2);
        imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViews[1] = imageView1;
        ImageView imageView2 = new ImageView(this);
        imageView2.setImageResource(R.mipmap.sl_start3);
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViews[2] = imageView2;
        // The adapter receives the same preference key that init reads.
        BootPageAdapter adapter = new BootPageAdapter(imageViews, this,VERSION_CODE);
        viewpager.setAdapter(adapter);
    }

    public void jumpToLoginActivity() {
        Intent intent = new Intent(BootPageActivity.this, DefaultLoginActivity.class);
        startActivity(intent);
        // Finished for the same reason as the main-screen jump: back must not return to the splash
        // screen.
        finish();
    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_boot_page;
    }


}
