/*
 * Runs the management screen for one activity, with three tabbed fragments switched by bottom
 * menus, a promote menu that opens a share sheet, and scan results forwarded over EventBus.
 * findviews reads activityId from the launching intent, gives every fragment that id, adds all
 * three to one container and shows the GK fragment first. loaddata needs that id to request the
 * activity's details, and stores url, image, title, content and state. onViewClicked and
 * showdialog read those fields. lastSelectMenu tracks the single visible tab.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Activity.QRCodeEvent;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.PosterActivity;
import com.cyravik.dongtudi.widget.BottomMenu;

import org.greenrobot.eventbus.EventBus;

public class ACGKActivity extends BaseActivity {

    @BindView(R.id.bm_gk)
    BottomMenu bmGk;

    @BindView(R.id.bm_fbgg)
    BottomMenu bmFbgg;

    @BindView(R.id.bm_bmgl)
    BottomMenu bmBmgl;

    @BindView(R.id.bm_hdtg)
    BottomMenu bmHdtg;

    private BottomMenu lastSelectMenu;
    /**
     * Parses the detail response in loaddata.
     */
    Gson gson = new Gson();

    GKFragment gkFragment;//概况
    BMGLFragment bmglFragment;
    FBGGFragment fbggFragment;

    /**
     * These stay null until a detail request succeeds, and showdialog reads them as they are.
     */
    String title, content, image;//获取活动信息

    String activityId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acgk;
    }



    @Override
    protected void loaddata() {
        // 数据库操作类
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        loading("加载中...");
        HttpUtil.getInstance()
                .httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + activityId, new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String requestUrl) {
                        hideLoading();
                        toastError(requestUrl);
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        ACDetailsREBACK  resultbean = gson.fromJson(response, ACDetailsREBACK.class);
                        if ("200".equals(resultbean.getCode())) {
                            // The share link is INTERH5 followed by the uuid, so a uuid "abc"
                            // gives INTERH5 + "abc".
                            url = BaseApplication.INTERH5+resultbean.getData().getUuid();
                            image = resultbean.getData().getBannerImg();
                            title = resultbean.getData().getAcTitle();
                            // The share text puts the city and the user name on two lines, like
                            // "<city>\n<name>".
                            content = resultbean.getData().getCity()+"\n"+resultbean.getData().getUser().getUName();
                            state = resultbean.getData().getState();
                        } else if ("000".equals(resultbean.getCode())) {
                            Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                            // 清除数据库用户信息
                            greenDaoManager.clearUserDao();
                            //跳转到登陆页面
                            Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                            // REORDER_TO_FRONT brings an existing login activity forward rather
                            // than stacking a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        } else {
                            toastError(resultbean.getMsg());
                        }
                    }
                });
    }



    //二维码扫描返回信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is passed on, as a QRCodeEvent to any EventBus
        // subscriber.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                EventBus.getDefault().post(new QRCodeEvent(codedContent));
            }
        }
    }

    @Override
    protected void init() {


    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        Intent intent = getIntent();
        activityId =intent.getStringExtra("activityId");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        bmglFragment = new BMGLFragment();
        gkFragment = new GKFragment();
        fbggFragment = new FBGGFragment();

        // One bundle is shared by all three fragments, so each receives the same activityId
        // argument.
        Bundle  bundle = new Bundle();
        bundle.putString("activityId",activityId);
        bmglFragment.setArguments(bundle);
        gkFragment.setArguments(bundle);
        fbggFragment.setArguments(bundle);
        bmBmgl.setFragment(bmglFragment);
        bmGk.setFragment(gkFragment);
        bmFbgg.setFragment(fbggFragment);
        // All three fragments sit in one container and are toggled by hide and show, so switching
        // tabs never recreates them.
        bmGk.setSelected(true);
        transaction.add(R.id.fragment_container, gkFragment);
        transaction.add(R.id.fragment_container, fbggFragment);
        transaction.add(R.id.fragment_container, bmglFragment);
        transaction.commit();
        transaction.hide(bmglFragment);
        transaction.hide(fbggFragment);
        // This must point at the GK menu so that the first tab switch hides gkFragment.
        lastSelectMenu = bmGk;
    }


    @OnClick({R.id.bm_hdtg, R.id.bm_bmgl, R.id.bm_fbgg, R.id.bm_gk})
    public void onViewClicked(View view) {

        // The promote menu opens the share sheet and never changes the selected tab, so it returns
        // before the tab logic.
        if(view.getId()==R.id.bm_hdtg){
            // Before the details load, state is null, which is neither "02" nor "05", so the sheet
            // still opens.
            if(!"02".equals(state)&&!"05".equals(state)){
                showdialog();
            }else {
                toastError("该活动状态下不允许推广！");
            }
            return;
        }
        // Tapping the tab that is already selected does nothing.
        if (lastSelectMenu == view) {
            return;
        }
        // The old page is hidden and the new one shown in one transaction, so both changes apply
        // together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //首先把以前选中的Menu设置为未选中并隐藏其内容页
        if (lastSelectMenu != null) {
            lastSelectMenu.unSelectMenu();
            transaction.hide(lastSelectMenu.getFragment());
        }

        //把这次点击的设为选中
        BottomMenu bottomMenu = (BottomMenu) view;
        bottomMenu.selectMenu();
        //显示内容页
        transaction.show(bottomMenu.getFragment());
        lastSelectMenu = bottomMenu;
        transaction.commit();

    }

    private void showdialog() {


        // 调用shareSDK的分享平台
        OnekeyShare oks = new OnekeyShare();
        // This adds two custom entries. "Poster" opens PosterActivity with the url and the id, and
        // "copy link" puts the url on the clipboard.
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.posters_share_bottom_icon), "推广海报", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PosterActivity.class);
                intent.putExtra("url", url);//留给web 和微信分享的URL
                intent.putExtra("id", activityId);
                startActivity(intent);
            }
        });
        oks.setCustomerLogo(BitmapFactory.decodeResource(getResources(), R.mipmap.copy_share_bottom_icon), "复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(url);
                toastSuccess("已复制到剪贴板");
            }
        });
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        } else {
            // When there is no title, an empty string is set in its place.
            oks.setTitle("");
        }
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        if (!TextUtils.isEmpty(image)) {
            // The image is a relative path appended to INTERPHOTO, and is left unset when empty.
            oks.setImageUrl(BaseApplication.INTERPHOTO+image);
        }
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * loaddata sets these, and onViewClicked and showdialog read them.
     */
    String url,state;
}
