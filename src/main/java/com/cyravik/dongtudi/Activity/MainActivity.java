/*
 * Sets up the tab screen: findviews builds the four pages, ties each to its BottomMenu and adds
 * them all to one container, and init connects the chat service. After that a tab click only hides
 * the previous page and shows the new one. Scan results come back through onActivityResult and go
 * out on EventBus as a QRCodeEvent. The back key needs two presses within two seconds before every
 * activity in ActivityCollector is finished. lastSelectMenu is shared by the click handler and
 * applyRotation, which hides the new me page when another tab is on screen.
 */
package com.cyravik.dongtudi.Activity;

import android.content.Intent;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.ActivityCollector;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.moudle.Findpage.FindFragment;
import com.cyravik.dongtudi.moudle.MessagePage.MessageFragment;
import com.cyravik.dongtudi.moudle.homepage.HomeFragment;
import com.cyravik.dongtudi.moudle.mepage.CompanyMeFragment;
import com.cyravik.dongtudi.moudle.mepage.MeFragment;
import com.cyravik.dongtudi.widget.BottomMenu;
import com.se7en.utils.SystemUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 主界面: four bottom tabs (home, messages, find, me). Every tab's fragment is added once and then
 * shown or hidden, so the home page stays registered for the scan and city events. The me tab
 * shows the organizer page when "me" is 1, else the personal page; the two pages flip into each
 * other through applyRotation.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    @BindView(R.id.bm_home)
    BottomMenu bmHome;
    @BindView(R.id.bm_message)
    BottomMenu bmMessage;
    @BindView(R.id.bm_find)
    BottomMenu bmFind;
    @BindView(R.id.bm_me)
    BottomMenu bmMe;

    /**
     * The menu whose page is on screen; it starts as bmHome, so a first tap on home changes
     * nothing.
     */
    private BottomMenu lastSelectMenu;
    /**
     * Time of the last back press that showed the toast; it is 0 at start, so the first press
     * always shows it.
     */
    private long mExitTime;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void findviews() {
        HomeFragment homeFragment = new HomeFragment();
        MessageFragment messageFragment = new MessageFragment();
        FindFragment findFragment = new FindFragment();
        Fragment meFragment;
        if (SystemUtil.getSharedInt("me", 0) == 1) {
            meFragment = new CompanyMeFragment();
        } else {
            meFragment = new MeFragment();
        }
        bmHome.setFragment(homeFragment);
        bmMessage.setFragment(messageFragment);
        bmFind.setFragment(findFragment);
        bmMe.setFragment(meFragment);
        bmHome.setSelected(true);
        // All four pages go into the container in one transaction and three are hidden at once, so
        // only home is visible. Every later switch is a hide and show that keeps each page's views
        // and state.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, homeFragment);
        transaction.add(R.id.fragment_container, messageFragment);
        transaction.add(R.id.fragment_container, findFragment);
        transaction.add(R.id.fragment_container, meFragment);
        transaction.hide(messageFragment);
        transaction.hide(findFragment);
        transaction.hide(meFragment);
        transaction.commit();
        lastSelectMenu = bmHome;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Needs a logged-in user in GreenDaoManager, because the token comes from getUser(). A bad
     * token and any other failure show the same toast, and success shows nothing.
     */
    @Override
    protected void init() {
        // 连接融云: the IM token was stored at login as user_activation_key.
        RongIM.connect(GreenDaoManager.getInstance(this).getUser().getUser_activation_key(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                toastError("聊天服务连接失败");
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                toastError("聊天服务连接失败");
            }
        });
    }

    @Override
    protected void loaddata() {

    }

    @OnClick({R.id.bm_home, R.id.bm_message, R.id.bm_find, R.id.bm_me})
    public void onViewClicked(View view) {
        // A tap on the tab already shown returns before any transaction is begun.
        if (lastSelectMenu == view) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //首先把以前选中的Menu设置为未选中并隐藏其内容页
        if (lastSelectMenu != null) {
            lastSelectMenu.unSelectMenu();
            transaction.hide(lastSelectMenu.getFragment());
        }
        //把这次点击的设为选中并显示内容页
        BottomMenu bottomMenu = (BottomMenu) view;
        bottomMenu.selectMenu();
        transaction.show(bottomMenu.getFragment());
        lastSelectMenu = bottomMenu;
        transaction.commit();
    }

    /**
     * 翻转"我的"页面: the page turns around its vertical axis from start to end degrees, then
     * fragment takes the place of the shown me page and turns back in. With reverse the second
     * half comes back from the side the first half went to, otherwise from the other side.
     */
    public void applyRotation(final boolean reverse, final Fragment fragment, final float start, final float end) {
        // The turn is centred on the container's current size, so the container must already be
        // laid out; for example, 1080 by 1920 gives a centre of 540, 960.
        final float centerX = fragmentContainer.getWidth() / 2.0f;
        final float centerY = fragmentContainer.getHeight() / 2.0f;
        Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY);
        rotation.setDuration(300);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        fragmentContainer.startAnimation(rotation);
        // The swap waits the same 300 ms as the first half, so it happens while the page is
        // edge-on, for example at 90 degrees for a turn from 0 to 90.
        fragmentContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Removes whatever page bmMe holds now, so bmMe's fragment must still be in the
                // container when this runs.
                transaction.remove(bmMe.getFragment());
                transaction.add(R.id.fragment_container, fragment);
                // When another tab is on screen, the new me page is added hidden so it does not
                // cover that tab; bmMe.setFragment makes the next tab click show the right page.
                if (lastSelectMenu != bmMe) {
                    transaction.hide(fragment);
                }
                bmMe.setFragment(fragment);
                // The post can run after the activity has saved its state, where commit() would
                // throw; this variant goes ahead, and the change may be lost on restore.
                transaction.commitAllowingStateLoss();
                // Second half: for start 0 and end 90, reverse gives 90 to 0, back the way it
                // went, and otherwise -90 to 0, coming in from the other side.
                Rotate3dAnimation back = new Rotate3dAnimation(reverse ? end : -end, start, centerX, centerY);
                back.setDuration(300);
                back.setFillAfter(true);
                back.setInterpolator(new DecelerateInterpolator());
                fragmentContainer.startAnimation(back);
            }
        }, 300);
    }

    //二维码扫描返回信息 (the fragments start the scan, the result comes here first)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped; the content can still be null if the extra is
        // missing, and it is posted as it is.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                EventBus.getDefault().post(new QRCodeEvent(codedContent));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, presses at t and t+1500 ms exit, while presses at t and t+2500 ms show
            // the toast again and restart the two seconds.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "两秒内再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Turns a view around the Y axis between two angles, pushed back while it turns.
     */
    static class Rotate3dAnimation extends Animation {
        private final float mFromDegrees;
        private final float mToDegrees;
        private final float mCenterX;
        private final float mCenterY;
        /**
         * Created in initialize, which the framework calls before any applyTransformation.
         */
        private Camera mCamera;

        Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
            mFromDegrees = fromDegrees;
            mToDegrees = toDegrees;
            mCenterX = centerX;
            mCenterY = centerY;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            mCamera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear between the two angles on the interpolated time; from 0 to 90 at 0.5 this
            // gives 45.
            float degrees = mFromDegrees + ((mToDegrees - mFromDegrees) * interpolatedTime);
            Matrix matrix = t.getMatrix();
            mCamera.save();
            // Pushes the view away in proportion to the angle: 45 degrees gives 155 and 90 gives
            // 310, so the view looks smaller while edge-on.
            mCamera.translate(0.0f, 0.0f, 310.0f * Math.abs(degrees) / 90.0f);
            mCamera.rotateY(degrees);
            mCamera.getMatrix(matrix);
            mCamera.restore();
            // Moves the centre to the origin before the camera's turn and back after it, so the
            // view turns about its centre rather than its top-left corner.
            matrix.preTranslate(-mCenterX, -mCenterY);
            matrix.postTranslate(mCenterX, mCenterY);
        }
    }
}
