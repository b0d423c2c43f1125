/*
 * Shows statistics for one activity and offers a QR scan entry point. loadData reads the activity
 * id from the fragment in fragment_container and posts it with the stored user token to the
 * statistical endpoint. On code "200" it fills the title and seven figure views from the parsed
 * GKREBACK data. onSuccess writes into the views that findViews binds, so those fields must be set
 * before the reply arrives. The scan button asks for camera and storage permissions through
 * AndPermission. If they are granted it opens CaptureActivity for a result; if not, it opens this
 * app's settings page.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.GKREBACK;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.QRCode.android.CaptureActivity;
import com.cyravik.dongtudi.moudle.QRCode.bean.ZxingConfig;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GKFragment extends BaseFragment {
    RelativeLayout reback;
    TextView tt_tx;
   TextView allmoney;
   TextView bmfsr;
   TextView dxfzc;
   TextView allliulanrenshu;
    TextView todayxinzengliulan;
    TextView allbaoming;
    TextView todayxinzengsign;
    Gson gson =new Gson();
    /**
     * Holds the most recent parsed statistics reply and is replaced on every successful response.
     */
    GKREBACK gkreback;
    ImageView scan;
    /**
     * Refreshed at the start of each loadData call from the container fragment's arguments.
     */
    String activityId;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_gk;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // As in the announcement screen, the id comes from the arguments of the fragment in
        // fragment_container. That fragment and its bundle must exist, or this line throws.
        activityId = getFragmentManager().findFragmentById(R.id.fragment_container).getArguments().getString("activityId");
        // The loading indicator shown here is hidden first in both onError and onSuccess, so it is
        // dismissed whatever the outcome.
        loading("加载中...");
        Map<String,String> par = new HashMap<>();
        final GreenDaoManager instance = GreenDaoManager.getInstance(getContext());
        par.put("token",instance.getUser().getSignature());
        par.put("activityId",activityId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/activity/statistical", par, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {

                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                // A "200" reply must carry data, because every figure below dereferences getData
                // without a check.
                gkreback = gson.fromJson(response, GKREBACK.class);
                if ("200".equals(gkreback.getCode())) {
                    tt_tx.setText(gkreback.getData().getTitle());
                    allmoney.setText(gkreback.getData().getSumCost());
                    bmfsr.setText(gkreback.getData().getSignUpSumCost());
                    dxfzc.setText(gkreback.getData().getAgencySumCost());
                    // Appending "" turns the click total into a String before it is handed to
                    // setText.
                    allliulanrenshu.setText(gkreback.getData().getSumClick()+"");
                    todayxinzengliulan.setText(gkreback.getData().getTodayClickCount());
                    allbaoming.setText(gkreback.getData().getSumSignUpCount());
                    // The same "" concatenation turns today's sign-up count into a String, and a
                    // null value would show as the text "null".
                    todayxinzengsign.setText(gkreback.getData().getSignUpTodayCount()+"");

                }else if("000".equals(gkreback.getCode())) {
                    // A "000" code means the session has expired. The stored user is cleared and
                    // the login screen is started with FLAG_ACTIVITY_CLEAR_TOP.
                    Toast.makeText(getContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else{
                    toastError(gkreback.getMsg());
                }
            }
        });
    }

    @Override
    protected void findViews(View view) {

        tt_tx = view.findViewById(R.id.tt_tx);
        allmoney = view.findViewById(R.id.allmoney);
        bmfsr = view.findViewById(R.id.bmfsr);
        dxfzc = view.findViewById(R.id.dxfzc);
        allliulanrenshu = view.findViewById(R.id.allliulanrenshu);
        todayxinzengliulan = view.findViewById(R.id.todayxinzengliulan);
        allbaoming = view.findViewById(R.id.allbaoming);
        todayxinzengsign = view.findViewById(R.id.todayxinzengsign);
        scan = view.findViewById(R.id.scan);
        reback = view.findViewById(R.id.reback);
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CAMERA and READ_EXTERNAL_STORAGE are requested together. onGranted runs only
                // when the request succeeds; otherwise onDenied runs.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission("android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                /*ZxingConfig是配置类，这里关闭全屏扫描
                                 * */
                                ZxingConfig config = new ZxingConfig();
                                // Full-screen scanning is turned off in the ZxingConfig, which
                                // reaches CaptureActivity as the "zxingConfig" extra.
                                config.setFullScreenScan(false);
                                intent.putExtra("zxingConfig", config);
                                // The scanner is started from the fragment with request code 1111,
                                // so its result comes back tagged with that code.
                                startActivityForResult(intent, 1111);

                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //未授予权限，跳转到应用设置页
                                Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                // FLAG_ACTIVITY_NEW_TASK starts the settings screen as a separate
                                // task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(getContext(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                            }
                        }).start();
            }
        });
    }

    @Override
    protected void requestNetWork() {

    }
}
