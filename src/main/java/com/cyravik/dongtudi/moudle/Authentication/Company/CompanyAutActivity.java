/*
 * Collects company verification details (name, number, legal representative, introduction and a
 * business licence image) and passes them to OfficerActivity with authType "1". The licence image
 * comes from a hint dialog that opens a camera/gallery chooser. The chosen file is uploaded, and
 * the uuid the server returns is kept in picurl and shown in the image view. Submitting checks
 * that the four text fields and picurl are non-empty before starting the next screen. The activity
 * listens for EventBus As events so a later step can close it, and going back clears the "keeping"
 * preferences and finishes.
 */
package com.cyravik.dongtudi.moudle.Authentication.Company;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.As;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.moudle.Authentication.IDCard.IdCardAutActivity;
import com.cyravik.dongtudi.moudle.Authentication.OfficerActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.widget.SuperDialog;
import com.cyravik.dongtudi.widget.UpLoadDataDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyAutActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.submit_aut)
    TextView submitAut;
    @BindView(R.id.company_name_et)
    EditText companyNameEt;
    @BindView(R.id.company_number_et)
    EditText companyNumberEt;
    @BindView(R.id.company_lawname_et)
    EditText companyLawnameEt;
    @BindView(R.id.businesslicense_iv)
    ImageView businesslicenseIv;
    @BindView(R.id.comapany_introduction_et)
    EditText comapanyIntroductionEt;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.usarggement)
    TextView usarggement;

    private SuperDialog.onDialogClickListener listener;
    /**
     * One parser is reused for every upload response.
     */
    Gson gson = new Gson();
    /**
     * Holds the uuid from the last successful upload and stays null until then, which makes
     * nextposition refuse to continue.
     */
    String picurl;
    /**
     * Entries for the chooser dialog; their order matters because getPic treats position 0 as the
     * camera and any other position as the gallery.
     */
    private ArrayList<String> selectpiclist = new ArrayList<>();

    @Override
    protected int setLayoutId() {

        return R.layout.activity_company_aut;
    }

    @Override
    protected void init() {
        selectpiclist.add("相机");
        selectpiclist.add("相册");
    }
    /**
     * 获取照片对话框
     *
     * @param requestCode 请求码
     */
    public void getPic(final int requestCode) {
        // The gallery uses requestCode as given and the camera uses requestCode + 1, so
        // onActivityResult can tell them apart; with 101 from blivtips, a gallery pick returns 101
        // and a photo returns 102.
        new CircleDialog.Builder(this)
                .setItems(selectpiclist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            // Both permissions are requested because goCamera writes the photo to
                            // external storage.
                            AndPermission.with(getApplicationContext())
                                    .runtime()
                                    .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> data) {
                                            goCamera(requestCode + 1);
                                        }
                                    })
                                    .onDenied(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> data) {
                                            // When either permission is denied, the app's system
                                            // settings page opens so the user can grant it there,
                                            // and a long toast explains that the photo cannot be
                                            // taken.
                                            Uri packageURI = Uri.parse("package:" + getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            Toast.makeText(CompanyAutActivity.this, "没有权限无法拍照", Toast.LENGTH_LONG).show();

                                        }
                                    })
                                    .start();
                        } else {
                            // A pick returns a content URI in data.getData(), which getPath turns
                            // into a file path.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, requestCode);
                        }
                    }
                })
                .show();
    }
    @Override
    protected void loaddata() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void findviews() {
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
    }
    @OnClick({R.id.reback, R.id.submit_aut, R.id.businesslicense_iv, R.id.usarggement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                // Every entry in the "keeping" preferences file is removed synchronously with
                // commit before the screen closes.
                SharedPreferences.Editor edit = getSharedPreferences("keeping",Context.MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                finish();
                break;
            case R.id.submit_aut:
                nextposition();
                break;
            case R.id.businesslicense_iv:
                    blivtips();
                break;
            // Clicking the agreement text currently triggers no action.
            case R.id.usarggement:
                break;
            default:
                break;
        }
    }
    private void nextposition(){
        // TextUtils.isEmpty treats both null and "" as empty, so an image must have uploaded with
        // code "200" before this can pass; the agreement checkbox is not part of this test.
        if(TextUtils.isEmpty(companyNameEt.getText())||TextUtils.isEmpty(companyLawnameEt.getText())||TextUtils.isEmpty(companyNumberEt.getText())||TextUtils.isEmpty(picurl)||TextUtils.isEmpty(comapanyIntroductionEt.getText().toString())){
            toastError("请输入完整数据！");
        }else {
            Intent intent = new Intent(getApplicationContext(), OfficerActivity.class);
            // The values travel as string extras under these keys, and authType is always "1" from
            // this screen.
            intent.putExtra("authType","1");
            intent.putExtra("legalName",companyLawnameEt.getText().toString());
            intent.putExtra("licenseimage",picurl);
            intent.putExtra("orgCode",companyNumberEt.getText().toString());
            intent.putExtra("orgName",companyNameEt.getText().toString());
            intent.putExtra("synopsis",""+comapanyIntroductionEt.getText().toString());
            startActivity(intent);

        }
    }

    //企业认证提示
    private void blivtips() {
        // The dialog shows R.mipmap.bl as a sample; confirming opens the chooser with base code
        // 101 and dismisses the dialog.
        final UpLoadDataDialog upLoadDataDialog = new UpLoadDataDialog(this);
        upLoadDataDialog.setImageView1(R.mipmap.bl);
        upLoadDataDialog.setOnUpdataClickListener(new UpLoadDataDialog.OnUpdataClickListener() {
            @Override
            public void updata(UpLoadDataDialog dialog) {
                getPic(101);
                upLoadDataDialog.dismiss();
            }
        });
        upLoadDataDialog.setCanceledOnTouchOutside(true);
        upLoadDataDialog.setCancelable(true);
        upLoadDataDialog.show();
    }


    /**
     * Set only by goCamera when storage is available, and read back for request code 102.
     */
    private File cameraSavePath;//拍照照片路径
    private Uri uri;//照片链接


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is turned into a path, and the upload is skipped if the path cannot be
        // resolved.
        if (requestCode == 101
                && resultCode == Activity.RESULT_OK) {
            final String imgurl = getPath(data.getData());
            if (imgurl != null) {
                File file = new File(imgurl);
                upload(file, requestCode);
            }

        }
        // For a photo, the file path is used instead of the intent data because the camera writes
        // to the EXTRA_OUTPUT location; the null check covers the case where goCamera never set a
        // path.
        if (requestCode == 102
                && resultCode == Activity.RESULT_OK && cameraSavePath != null) {
            File file = cameraSavePath;
            upload(file, requestCode);

        }
    }
    /**
     * Queries the MediaStore DATA column for the given URI and returns null if the query yields no
     * cursor or no rows, otherwise the first row's path.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (!cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(column_index);
    }
    /**
     * Sends the file with the stored user's signature as token and type "0", then reads the JSON
     * reply into HeadUpload.
     */
    private void upload(File file, int requestCode) {
        loading("上传中");
        String signature = GreenDaoManager.getInstance(CompanyAutActivity.this).getUser().getSignature();
        Map<String,String>params = new HashMap<>();
        params.put("token",signature);
        params.put("type","0");
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI+"/fileUpload", file,file.getName(),params ,new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {
                // On a network error the spinner is hidden and nothing else changes, so picurl
                // keeps any earlier value.
                hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
                HeadUpload headUpload = gson.fromJson(json, HeadUpload.class);
                // The response code is compared as a string, so the numeric 200 would not match.
                if (headUpload.getCode().equals("200")) {
                    picurl = headUpload.getData().getUuid();
                    // The image is loaded from INTERPHOTO followed by the uuid, bypassing Glide's
                    // memory cache.
                    Glide.with(getApplicationContext())
                            .load(BaseApplication.INTERPHOTO +picurl)
                            .skipMemoryCache(true)
                            .into(businesslicenseIv);
                }else  if (headUpload.getCode().equals("000")) {
                    // Code "000" shows a login-expired toast and opens the login screen without
                    // finishing this one.
                    Toast.makeText(getApplicationContext(), "登录过期！",
                            Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Any other code shows the server's message.
                    toastError(headUpload.getMsg());
                }
            }
        });
    }
    private void goCamera(int requestCode) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (IdCardAutActivity.hasSdcard()) {
            // The timestamp has one-second resolution, so two photos taken within the same second
            // get the same file name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String str1 = sdf.format(new Date());
            cameraSavePath = new File(Environment.getExternalStorageDirectory(), str1 + ".jpg");
            // Below API 24 a file URI is passed directly. From API 24, exposing a file URI to
            // another app throws, so a MediaStore row holding the path is inserted and its content
            // URI is passed instead.
            if (currentapiVersion < 24) {

                // 从文件中创建uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraSavePath));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraSavePath.getAbsolutePath());
                //兼容版本处理
                intent.putExtra(MediaStore.EXTRA_OUTPUT, this.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
            }
        }
        // Without storage, the camera is still launched but has no EXTRA_OUTPUT, and
        // cameraSavePath keeps its previous value.
        startActivityForResult(intent, requestCode);
    }
    /**
     * 收到 EventBus 事件后关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags(As e) {
        finish();
    }
}
