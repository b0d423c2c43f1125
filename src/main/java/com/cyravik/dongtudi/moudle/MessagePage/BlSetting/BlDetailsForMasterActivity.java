/*
 * Shows a tribe's detail screen and adapts it to the current user's role in that tribe. loaddata
 * posts the user id and tribe id to the user-level endpoint, and its reply sets level, is_join and
 * is_dx and shows or hides the manage, invite and exit views. getblCY fetches the member list in
 * parallel and hands at most five members to the horizontal RecyclerView adapter. findviews must
 * run before either request, because it reads trideId from the launching Intent and creates the
 * adapter both use. onViewClicked forwards trideId to child screens or starts the exit and share
 * flows, each of which posts to the server and treats code "000" as an expired login.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.BlDetailsAdapter;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.BlUserBean;
import com.cyravik.dongtudi.bean.CheckTride;
import com.cyravik.dongtudi.bean.TrideReBackBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BLACPTCYActivity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlDetailsForMasterActivity extends BaseActivity {



    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.acmoney_tx)
    TextView acmoneyTx;
    @BindView(R.id.bldetailsrv)
    RecyclerView bldetailsrv;
    @BindView(R.id.blgg)
    LinearLayout blgg;
    @BindView(R.id.bljj)
    LinearLayout bljj;
    @BindView(R.id.blewm)
    LinearLayout blewm;
    @BindView(R.id.blgl)
    LinearLayout blgl;
    @BindView(R.id.blac)
    LinearLayout blac;
    @BindView(R.id.blwj)
    LinearLayout blwj;
    @BindView(R.id.blxc)
    LinearLayout blxc;
    @BindView(R.id.hhr_rl)
    RelativeLayout hhrRl;
    @BindView(R.id.clear_record)
    RelativeLayout clearRecord;
    @BindView(R.id.invite_hy)
    TextView inviteHy;
    @BindView(R.id.exit_bl)
    TextView exitBl;
    @BindView(R.id.share)
    TextView share;

    /**
     * Tribe id read from the "trideId" Intent extra in findviews; it is sent with every request
     * and passed on to each child screen.
     */
    String trideId;
    String name;
    String url;
    /**
     * Created in findviews and filled by getblCY with a preview of at most five members.
     */
    BlDetailsAdapter blDetailsAdapter;
    /**
     * Level string from the user-level reply: "0" marks the manager, any other value a plain
     * member. It stays null until that reply arrives, so an early tap on the announcement entry
     * sends type "1".
     */
    String level;
    /**
     * Join flag as returned by the server; "1" means the user belongs to the tribe.
     */
    String is_join;
    /**
     * Role flag read by the blac click: "1" after a manager reply, "0" after a member reply, and
     * the initial "-1" until the level reply arrives, during which that click does nothing.
     */
    String is_dx="-1";

    /**
     * Both this request and getblCY hide the same loading indicator in their own callbacks, so
     * whichever finishes first hides it.
     */
    @Override
    protected void loaddata() {
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());

        HashMap<String, String> params = new HashMap<>();
        // Reads the stored user from GreenDaoManager and dereferences getUser() directly, so a
        // stored user is required here.
        params.put("userId", greenDaoManager.getUser().getId());
        params.put("tribeId", trideId);

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/userLevel", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Gson gson = new Gson();
                CheckTride checkTride = gson.fromJson(s, CheckTride.class);
                // Server codes are handled in three ways: "200" is success, "000" is an expired
                // login, and anything else shows the server's message.
                if ("200".equals(checkTride.getCode())) {
                    // Only "1" in isJoinTribe counts as membership; any other value shows a toast
                    // and closes the screen.
                    if ("1".equals(checkTride.getData().getIsJoinTribe())) {
                        level = checkTride.getData().getLevel();
                        is_join = checkTride.getData().getIsJoinTribe();

                        // Level "0" shows the manage section and the invite button and hides exit;
                        // any other level does the reverse, so a manager cannot leave from here
                        // and a member cannot invite or manage.
                        if ("0".equals(level)) {
                            blgl.setVisibility(View.VISIBLE);
                            inviteHy.setVisibility(View.VISIBLE);
                            exitBl.setVisibility(View.GONE);
                            is_dx="1";
                        } else {
                            is_dx="0";

                            blgl.setVisibility(View.GONE);
                            inviteHy.setVisibility(View.GONE);
                            exitBl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        is_join = checkTride.getData().getIsJoinTribe();
                        Toast.makeText(getApplicationContext(), "您不在该群", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else if ("000".equals(checkTride.getCode())) {
                    // Expired session: the stored user is cleared and the login screen is started
                    // with FLAG_ACTIVITY_CLEAR_TOP; this activity itself is not finished in this
                    // branch.
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else {
                    Toast.makeText(getApplicationContext(), checkTride.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Started without waiting for the level reply, so the members may load before or after the
        // role is known.
        getblCY();
    }

    /**
     * Loads the tribe's members with the stored token and fills the adapter. Each BlUserBean gets
     * the member's name, uuid and a photo URL made by prefixing INTERPHOTO to head_img_id.
     */
    private void getblCY() {
        List<BlUserBean>blUserBeans=new ArrayList<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("token",greenDaoManager.getUser().getSignature());
        params.put("tribeId",trideId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/member", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Gson gson=new Gson();
                BLHYLIST blhylist=gson.fromJson(s,BLHYLIST.class);
                if ("200".equals(blhylist.getCode())){
                    // With more than five members only the first five are kept; for example, 8
                    // members give indexes 0 to 4. Five or fewer are all copied. Both branches
                    // pass true to setDatas.
                    if (blhylist.getData().getDatas().size()>5){
                        for (int i=0;i<5;i++){
                            blUserBeans.add(new BlUserBean(blhylist.getData().getDatas().get(i).getC_name(),blhylist.getData().getDatas().get(i).getUuid(),BaseApplication.INTERPHOTO+blhylist.getData().getDatas().get(i).getHead_img_id()));
                        }blDetailsAdapter.setDatas(blUserBeans, true);
                    }else {
                        for (int i=0;i<blhylist.getData().getDatas().size();i++){
                            blUserBeans.add(new BlUserBean(blhylist.getData().getDatas().get(i).getC_name(), blhylist.getData().getDatas().get(i).getUuid(),BaseApplication.INTERPHOTO+blhylist.getData().getDatas().get(i).getHead_img_id()));
                        }   blDetailsAdapter.setDatas(blUserBeans, true);
                    }




                } else if ("000".equals(blhylist.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent=new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else {
                    Toast.makeText(getApplicationContext(), blhylist.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs before loaddata needs trideId and the adapter; the horizontal layout manager lays the
     * member preview out in a single row.
     */
    @Override
    protected void findviews() {
        trideId = getIntent().getStringExtra("trideId");
        blDetailsAdapter = new BlDetailsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        bldetailsrv.setLayoutManager(layoutManager);
        bldetailsrv.setAdapter(blDetailsAdapter);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bl_details;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }


    /**
     * One handler for every bound view. Ids with no case below (blwj, blxc, hhr_rl, clear_record)
     * match nothing in the switch and do nothing.
     */
    @OnClick({R.id.reback, R.id.acmoney_tx, R.id.blgg, R.id.bljj, R.id.blewm, R.id.blgl, R.id.blac, R.id.blwj, R.id.blxc, R.id.hhr_rl, R.id.clear_record, R.id.invite_hy,R.id.exit_bl,R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.acmoney_tx:
                jumptonext(BlPeopleActivity.class);
                break;
            case R.id.blgg:
                Intent intent=new Intent(getApplicationContext(), BLAnnActivity.class);
                intent.putExtra("trideId",trideId);
                // The announcement screen gets type "0" for a manager and "1" otherwise, including
                // while level is still null.
                if ("0".equals(level)) {
                    intent.putExtra("type", "0");
                }else {
                    intent.putExtra("type", "1");
                }

                startActivity(intent);


                break;
            case R.id.bljj:
                jumptonext(BLJJActivity.class);
                break;
            case R.id.blewm:
                jumptonext(BLQRCodeActivity.class);
                break;
            case R.id.blgl:
                jumptonext(BLGLActivity.class);
                break;
            case R.id.blac:
                // is_dx picks the manager or the member activity; while it is still "-1" the click
                // returns without navigating.
                if ("1".equals(is_dx)){
                    jumptonext(BLAcActivity.class);
                }else if ("0".equals(is_dx)){
                    jumptonext(BLACPTCYActivity.class);
                }else {
                    return;
                }



                break;
            // Invite and share both open the same share sheet through showdialog.
            case R.id.invite_hy:
                showdialog();


                break;
            case R.id.exit_bl:
                // Leaving needs confirmation: only the positive button calls exitbl, and the
                // negative button has no listener, so it just closes the dialog.
                new CircleDialog.Builder(this)
                        .setTitle("警告")
                        .setText("确认退出部落吗")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitbl();
                            }
                        })
                        .show();

                break;
            case R.id.share:
                showdialog();
                break;
        }
    }

    /**
     * Posts the token and tribe id to the exit endpoint; on "200" it shows the server's message
     * and closes this screen.
     */
    private void exitbl() {
loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("tribeId", trideId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/tribe/exit", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                if (baseBean.getCode().equals("200")) {
                    Toast.makeText(getApplicationContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (baseBean.getCode().equals("000")) {
                    // This expired-login branch keeps the stored user, starts login without
                    // CLEAR_TOP and finishes this activity.
                    Toast.makeText(getApplicationContext(), "登录过期！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    toastError(baseBean.getMsg());
                }
            }
        });

    }
    /**
     * Fetches tribe info and, on "200", opens a OnekeyShare sheet whose title and text are the
     * tribe name and synopsis and whose image is the tribe head image. Only the tribe id is sent,
     * with no token.
     */
    private void showdialog() {
        loading("加载中..");
        HashMap<String, String> params = new HashMap<>();
        params.put("tribeId", trideId);


        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/tribeInfo", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Gson gson = new Gson();
                TrideReBackBean trideReBackBean = gson.fromJson(s, TrideReBackBean.class);
                if ("200".equals(trideReBackBean.getCode())) {
                    OnekeyShare oks = new OnekeyShare();
                    //关闭sso授权
                    oks.disableSSOWhenAuthorize();



                    // title标题，微信、QQ和QQ空间等平台使用
                    oks.setTitle(trideReBackBean.getData().getTribe_name() + "");
                    GreenDaoManager greenDaoManager=GreenDaoManager.getInstance(getApplicationContext());
                    // text是分享文本，所有平台都需要这个字段
                    oks.setText(trideReBackBean.getData().getSynopsis() + "");
                    // The share URL joins BASEINTER, the tribe details page, the tribe id as uuid
                    // and the current user's id as refereesId.
                    oks.setUrl(BaseApplication.BASEINTER+"/webapp/appview/tribe/tribe_details.jsp?uuid="+trideId+ "&refereesId="+greenDaoManager.getUser().getId());
                    oks.setImageUrl(BaseApplication.INTERPHOTO + trideReBackBean.getData().getHead_img_id());
                    oks.show(getApplicationContext());
                } else if ("000".equals(trideReBackBean.getCode())) {
                    GreenDaoManager greenDaoManager=GreenDaoManager.getInstance(getApplicationContext());
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    toastError(trideReBackBean.getMsg());
                }
            }
        });
    }
    /**
     * Opens a child screen with trideId as its extra, using the application context from
     * BaseApplication rather than this activity.
     */
    public void jumptonext(Class<?> class1) {
        Intent intent = new Intent(BaseApplication.getContext(), class1);
        intent.putExtra("trideId",trideId);
        startActivity(intent);

    }
}
