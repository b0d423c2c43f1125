/*
 * Collects the data for an identity-verification request and posts it to the authentication
 * endpoint: real name, card type, card number, phone, an introduction and two card photos. Each
 * photo is picked from the gallery or taken with the camera. onActivityResult uploads the
 * resulting file, and the upload callback stores the returned uuid in picuuid1 or picuuid2 and
 * shows the image. gotosubmit sends those uuids rather than files, so both uploads must succeed
 * before validation passes. Request codes route results: 20000 and 11100 mark gallery picks for
 * the two slots, and one more than each marks a camera capture.
 */
package com.cyravik.dongtudi.moudle.Authentication.IDCard;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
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
import android.widget.RelativeLayout;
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
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.YongHuLincesActivity;
import com.cyravik.dongtudi.widget.SuperDialog;
import com.cyravik.dongtudi.widget.UpLoadDataDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IdCardAutActivity extends BaseActivity {

    @BindView(R.id.select_type)
    TextView selected_type;
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.real_name_et)
    EditText realNameEt;
    @BindView(R.id.select_card_type)
    RelativeLayout selectCardType;
    @BindView(R.id.idcard_num_et)
    EditText idcardNumEt;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.handleidcard)
    ImageView handleidcard;
    @BindView(R.id.idcardback)
    ImageView idcardback;
    @BindView(R.id.introduction_et)
    EditText introductionEt;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.usarggement)
    TextView usarggement;
    @BindView(R.id.submit_aut)
    TextView submit_aut;
    Gson gson = new Gson();
    /**
     * Shared by both photo slots: take_photo overwrites it, and the camera branches of
     * onActivityResult upload whatever it holds, so only the latest capture path is kept.
     */
    private File cameraSavePath;//拍照照片路径
    private Uri uri;
    /**
     * Set only for gallery picks, from the resolved path; camera captures go through
     * cameraSavePath instead.
     */
    File handleidImage, idcardbackImage;
    /**
     * Index into cardtypelist chosen in showselectdialog and sent as ctype; the default 0 matches
     * the first list entry.
     */
    int cttype = 0;
    /**
     * Server uuids of the uploaded front/handheld photo and back photo; while either is empty,
     * gotosubmit refuses to submit.
     */
    String picuuid1, picuuid2;
    /**
     * Filled in initEvent; an entry's position is the numeric card type sent to the server.
     */
    private ArrayList<String> cardtypelist = new ArrayList<>();
    /**
     * Order matters: getPic treats position 0 as the camera and any other position as the gallery.
     */
    private ArrayList<String> selectpiclist = new ArrayList<>();
    private SuperDialog.onDialogClickListener backlistener;
    private SuperDialog.onDialogClickListener handlistener;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_id_card_aut;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        // The order of these adds fixes the ctype codes, so the first entry is 0, the second 1 and
        // the third 2.
        cardtypelist.add("身份证");
        cardtypelist.add("港澳居民来往内地通行证");
        cardtypelist.add("台湾居民来往大陆通行证");

        // Must stay first, because getPic checks which == 0 to choose the camera path.
        selectpiclist.add("相机");
        selectpiclist.add("相册");

    }

    /**
     * Reached through the debouncing listeners set up in IdCardAutActivity_ViewBinding; each view
     * id selects one action.
     */
    @OnClick({R.id.reback, R.id.submit_aut, R.id.select_card_type, R.id.handleidcard, R.id.idcardback, R.id.usarggement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.select_card_type:
                showselectdialog();
                break;
            case R.id.handleidcard:
                showhandtips();
                break;
            case R.id.idcardback:
                showbacktips();
                break;
            case R.id.usarggement:
                startActivity(new Intent(getApplicationContext(), YongHuLincesActivity.class));
                break;
            case R.id.submit_aut:
                gotosubmit();
                break;
        }
    }

    private void gotosubmit() {
        // The if branch is empty and only the else does anything: if either uuid or any of the
        // four text fields is empty, a toast is shown and submission stops.
        if (!TextUtils.isEmpty(picuuid1) && !TextUtils.isEmpty(picuuid2) && !TextUtils.isEmpty(realNameEt.getText()) && !TextUtils.isEmpty(phoneNumEt.getText())
                && !TextUtils.isEmpty(idcardNumEt.getText()) && !TextUtils.isEmpty(introductionEt.getText().toString())
                ) {
        } else {
            toastError("请输入必填信息！");
            return;
        }

        // Checked only after the required fields, so a user missing both sees the missing-field
        // message first.
        if (!isAgree.isChecked()) {
            toastError("请同意用户认证协议");
            return;
        }

        // The token comes from the locally stored user record and is sent with every request in
        // this activity.
        String token = GreenDaoManager.getInstance(this).getUser().getSignature();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("authType", "0");
        // Sends the list position as text, so picking the third card type sends "2".
        params.put("ctype", "" + cttype);
        params.put("frontImgId", picuuid1);
        params.put("versoImgId", picuuid2);
        params.put("uname", realNameEt.getText().toString());
        params.put("phone", phoneNumEt.getText().toString());
        params.put("idCardCode", idcardNumEt.getText().toString());
        params.put("synopsis", "" + introductionEt.getText().toString());

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/authentication", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                // "200" posts an As event for other subscribers and closes this screen; "000"
                // shows the message, opens the login screen and closes this one; any other code
                // only shows the message.
                if (baseBean.getCode().equals("200")) {
                    toast(baseBean.getMsg());
                    EventBus.getDefault().post(new As());
                    finish();
                } else if (baseBean.getCode().equals("000")) {
                    toastError(baseBean.getMsg());
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    toastError(baseBean.getMsg());
                }
            }
        });
    }

    private void showselectdialog() {

        new CircleDialog.Builder(this)
                .setItems(cardtypelist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selected_type.setText(cardtypelist.get(position));
                        // Both the label and the code are updated here, so the text shown and the
                        // value sent stay in step.
                        cttype = position;
                    }
                })
                .show();
    }

    private void showhandtips() {

        final UpLoadDataDialog upLoadDataDialog = new UpLoadDataDialog(IdCardAutActivity.this);
        upLoadDataDialog.setImageView1(R.mipmap.idhand);
        upLoadDataDialog.setOnUpdataClickListener(new UpLoadDataDialog.OnUpdataClickListener() {
            @Override
            public void updata(UpLoadDataDialog dialog) {
                // 20000 marks the front/handheld slot; getPic adds one if the camera is chosen,
                // giving 20001.
                getPic(20000);
                upLoadDataDialog.dismiss();
            }
        });
        upLoadDataDialog.setCanceledOnTouchOutside(true);
        upLoadDataDialog.setCancelable(true);
        upLoadDataDialog.show();

    }

    private void showbacktips() {

        final UpLoadDataDialog upLoadDataDialog = new UpLoadDataDialog(IdCardAutActivity.this);
        upLoadDataDialog.setImageView1(R.mipmap.idback);
        upLoadDataDialog.setOnUpdataClickListener(new UpLoadDataDialog.OnUpdataClickListener() {
            @Override
            public void updata(UpLoadDataDialog dialog) {
                // 11100 marks the back slot; a camera capture comes back as 11101.
                getPic(11100);
                upLoadDataDialog.dismiss();
            }
        });
        upLoadDataDialog.setCanceledOnTouchOutside(true);
        upLoadDataDialog.setCancelable(true);
        upLoadDataDialog.show();
    }

    //选择拍照或从相册选取，拍照时请求码加一
    public void getPic(int i) {
        // Copied into a local because the anonymous listeners below read it.
        int c = i;
        new CircleDialog.Builder(this)
                .setItems(selectpiclist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                        if (which == 0) {
                            AndPermission.with(getApplicationContext())
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // Camera results use the base code plus one, for
                                            // example 20000 becomes 20001, so onActivityResult
                                            // reads them from cameraSavePath instead of from the
                                            // returned Intent.
                                            take_photo(c + 1);
                                        }
                                    })
                                    .onDenied(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> permissions) {
                                            // When permission is denied, this opens the app's
                                            // system settings page and shows a toast; no photo is
                                            // taken.
                                            Uri packageURI = Uri.parse("package:" + getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            Toast.makeText(IdCardAutActivity.this, "没有权限无法拍照呦", Toast.LENGTH_LONG).show();
                                        }
                                    }).start();
                        } else {
                            // Gallery picks keep the base code, so onActivityResult resolves the
                            // returned content Uri into a file path.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, c);
                        }
                    }
                })
                .show();
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public void take_photo(int c) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //下面这句指定调用相机拍照后的照片存储的路径
        if (hasSdcard()) {
            // The name has one-second resolution, for example 2024_01_31_09_05_07.jpg, so two
            // captures in the same second map to the same path.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String filename = timeStampFormat.format(new Date());
            cameraSavePath = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
            // Below API 24 a plain file Uri is passed. From API 24, passing a file Uri to another
            // app throws FileUriExposedException, so a MediaStore entry is inserted for the path
            // and its content Uri is passed instead.
            if (currentapiVersion < 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraSavePath));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraSavePath.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        // Launched whether or not storage is mounted; if it is not, no output location is given
        // and cameraSavePath is not updated.
        startActivityForResult(intent, c);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: the content Uri is turned into a file path. A null path returns at once,
        // which also skips the later checks, none of which could match this request code anyway.
        if (requestCode == 20000 && resultCode == RESULT_OK) {
            String path = getPath(data.getData());
            if (path == null) {
                return;
            }
            handleidImage = new File(path);
            upload(handleidImage, requestCode);
        }
        if (requestCode == 11100 && resultCode == RESULT_OK) {
            String path = getPath(data.getData());
            if (path == null) {
                return;
            }
            idcardbackImage = new File(path);
            upload(idcardbackImage, requestCode);
        }

        // Camera results carry no image data here; the photo is read from the path set in
        // take_photo.
        if (requestCode == 20001 && resultCode == RESULT_OK) {
            upload(cameraSavePath, requestCode);
        }


        if (requestCode == 11101 && resultCode == RESULT_OK) {
            upload(cameraSavePath, requestCode);
        }

    }

    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Reads the DATA column of the first row; returns null if there is no cursor or no row.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        return cursor.getString(column_index);
    }

    private void upload(File uploadfile, int requestCode) {
        // The loading indicator is hidden in both the error and success callbacks.
        loading("上传中");
        String token = GreenDaoManager.getInstance(this).getUser().getSignature();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", "0");

        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", uploadfile, uploadfile.getName(), params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                // 20000 and 20001 fill the front/handheld slot; every other code, in practice
                // 11100 or 11101, fills the back slot.
                final int rc = requestCode;
                if (rc == 20001 || rc == 20000) {
                    hideLoading();
                    HeadUpload headUpload = gson.fromJson(response, HeadUpload.class);
                    if (headUpload.getCode().equals("200")) {
                        picuuid1 = headUpload.getData().getUuid();
                        // The image is loaded by URL from INTERPHOTO plus the uuid.
                        // skipMemoryCache makes Glide load it again rather than reuse a copy held
                        // in memory.
                        Glide.with(getApplicationContext())
                                .load(BaseApplication.INTERPHOTO + picuuid1)
                                .skipMemoryCache(true)
                                .into(handleidcard);
                    } else if (headUpload.getCode().equals("000")) {
                        toastError(headUpload.getMsg());
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(headUpload.getMsg().toString());
                    }
                } else {
                    hideLoading();
                    HeadUpload headUpload = gson.fromJson(response, HeadUpload.class);
                    if (headUpload.getCode().equals("200")) {
                        picuuid2 = headUpload.getData().getUuid();
                        Glide.with(getApplicationContext())
                                .load(BaseApplication.INTERPHOTO + picuuid2)
                                .skipMemoryCache(true)
                                .into(idcardback);
                    } else if (headUpload.getCode().equals("000")) {
                        toastError(headUpload.getMsg());
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(headUpload.getMsg().toString());
                    }
                }
            }
        });
    }
}
