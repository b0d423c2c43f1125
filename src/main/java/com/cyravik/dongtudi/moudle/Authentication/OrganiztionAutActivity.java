/*
 * Collects an organisation's details and a business-licence image, then hands them to
 * OfficerActivity as intent extras. Tapping the licence image opens a tips dialog and then a
 * camera/gallery chooser; the gallery returns under request code 102 and the camera under 103.
 * onActivityResult uploads the resulting file, and a successful upload stores the returned uuid in
 * picurl and shows the image. nextposition will not continue until picurl is set, the text fields
 * are filled and the agreement is ticked. Between initEvent and onDestroy the activity listens on
 * EventBus and closes itself when an As event arrives.
 */
package com.cyravik.dongtudi.moudle.Authentication;

import android.Manifest;
import android.content.ContentValues;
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
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrganiztionAutActivity extends BaseActivity {

  @BindView(R.id.reback)
  LinearLayout reback;
  @BindView(R.id.submit_aut)
  TextView submitAut;
  @BindView(R.id.ogz_name_et)
  EditText ogzNameEt;
  @BindView(R.id.ogz_number_et)
  EditText ogzNumberEt;
  @BindView(R.id.company_lawname_et)
  EditText companyLawnameEt;
  @BindView(R.id.ogz_businesslicense_iv)
  ImageView ogzBusinesslicenseIv;
  @BindView(R.id.ogz_introduction_et)
  EditText ogzIntroductionEt;
  @BindView(R.id.is_agree)
  CheckBox isAgree;
  @BindView(R.id.usarggement)
  TextView usarggement;
  Gson gson = new Gson();
  File ogzblivfile;
  private SuperDialog.onDialogClickListener ogzlistener;
  /**
   * Filled in init. The order of its entries decides which branch getPic takes.
   */
  private ArrayList<String> selectpiclist = new ArrayList<>();
  private Uri uri;
  /**
   * Stays null until an upload returns code "200". nextposition treats an empty value as
   * incomplete input.
   */
  String picurl;

  /**
   * Set by goCamera before the camera starts, and read back in onActivityResult for request code
   * 103.
   */
  private File cameraSavePath;

  @Override
  protected void findviews() {
  }

  /**
   * Shows a chooser built from selectpiclist. requestCode is used for the gallery and requestCode
   * + 1 for the camera, so getPic(102) returns 102 for a picked image and 103 for a photo. These
   * are the two codes onActivityResult handles.
   */
  public void getPic(final int requestCode) {

    new CircleDialog.Builder(this)
        .setItems(selectpiclist, new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (i == 0) {
              // Camera and external-storage write permission are requested at runtime, and the
              // camera is launched only from onGranted.
              AndPermission.with(getApplicationContext())
                  .runtime()
                  .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                  .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                      goCamera(requestCode + 1);
                    }
                  })
                  .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                      // On denial, the app's system settings page opens so the user can grant the
                      // permission by hand, and a toast explains why no photo can be taken.
                      Uri packageURI = Uri.parse("package:" + getPackageName());
                      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      startActivity(intent);

                      Toast.makeText(OrganiztionAutActivity.this, "没有权限无法拍照", Toast.LENGTH_LONG).show();
                    }
                  })
                  .start();
            } else {
              // Any index other than 0 opens the system picker filtered to images, and the result
              // comes back under requestCode.
              Intent intent = new Intent();
              /* 开启Pictures画面Type设定为image */
              intent.setAction(Intent.ACTION_PICK);
              intent.setType("image/*");
              /* 取得相片后返回本画面 */
              startActivityForResult(intent, requestCode);
            }
          }
        })
        .show();
  }

  private void goCamera(int type) {

    int i = Build.VERSION.SDK_INT;
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (IdCardAutActivity.hasSdcard()) {
      SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
      String filename = timeStampFormat.format(new Date());
      // The file is named after the current time to the second and sits at the root of external
      // storage.
      cameraSavePath = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
      if (i < 24) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraSavePath));
      } else {
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.DATA, cameraSavePath.getAbsolutePath());
        Uri uri = getApplication().getContentResolver()
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      }
    }
    startActivityForResult(intent, type);
  }

  @Override
  protected void loaddata() {

  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_organiztion_aut;
  }

  @Override
  protected void init() {
    // Index 0 must stay the camera entry, because getPic sends index 0 to the camera and every
    // other index to the gallery.
    selectpiclist.add("相机");
    selectpiclist.add("相册");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initEvent, so the bus no longer holds the destroyed
    // activity.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void initEvent() {
    // Registration has to happen before an As event is posted, or getTags will not receive it.
    EventBus.getDefault().register(this);
  }

  @OnClick({R.id.reback, R.id.submit_aut, R.id.ogz_businesslicense_iv, R.id.usarggement})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.reback:
        // Clears every entry in the "keeping" preferences before leaving. commit writes
        // synchronously, so the clear has finished before finish runs.
        SharedPreferences newpreferences = getSharedPreferences("keeping", 0);
        SharedPreferences.Editor editor = newpreferences.edit();
        editor.clear();
        editor.commit();
        finish();
        break;
      case R.id.submit_aut:
        nextposition();
        break;
      case R.id.ogz_businesslicense_iv:
        ogzblivtips();
        break;
    }
  }

  /**
   * The agreement must be ticked, all four text fields must be non-empty, and picurl must be set.
   * picurl is set only after a successful upload. The extra keys below are what the next screen
   * reads.
   */
  private void nextposition() {
    if (!isAgree.isChecked()) {
      toastError("请同意用户认证协议");
      return;
    }
    // TextUtils.isEmpty takes a CharSequence, so the Editable fields are checked directly. Both
    // null and zero length count as empty.
    if (!TextUtils.isEmpty(ogzNameEt.getText()) && !TextUtils.isEmpty(companyLawnameEt.getText()) &&
        !TextUtils.isEmpty(ogzNumberEt.getText()) && !TextUtils.isEmpty(picurl) && !TextUtils.isEmpty(ogzIntroductionEt.getText().toString())) {
      Intent intent = new Intent(getApplicationContext(), OfficerActivity.class);
      intent.putExtra("authType", "2");
      intent.putExtra("legalName", companyLawnameEt.getText().toString());
      intent.putExtra("licenseimage", picurl);
      intent.putExtra("orgCode", ogzNumberEt.getText().toString());
      intent.putExtra("orgName", ogzNameEt.getText().toString());
      intent.putExtra("synopsis", ogzIntroductionEt.getText().toString() + "");
      startActivity(intent);
    } else {
      toastError("请输入完整数据！");
    }

  }

  private void ogzblivtips() {
    // Shows a sample licence image. Its upload action starts the picker with code 102, which gives
    // 103 for the camera, and then dismisses the dialog.
    final UpLoadDataDialog upLoadDataDialog = new UpLoadDataDialog(this);
    upLoadDataDialog.setImageView1(R.mipmap.bl);
    upLoadDataDialog.setOnUpdataClickListener(new UpLoadDataDialog.OnUpdataClickListener() {
      @Override
      public void updata(UpLoadDataDialog dialog) {
        getPic(102);
        upLoadDataDialog.dismiss();
      }
    });
    upLoadDataDialog.setCanceledOnTouchOutside(true);
    upLoadDataDialog.setCancelable(true);
    upLoadDataDialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    String path;
    // For the gallery, the returned content Uri is turned into a file path.
    if (requestCode == 102 && resultCode == RESULT_OK) {
      path = getPath(data.getData());
      if (path == null) {
        toastError("无法读取所选图片");
        return;
      }
      upload(new File(path), requestCode);

    }
    // The photo was written to the cameraSavePath chosen in goCamera, so that file is uploaded
    // directly.
    if (requestCode == 103 && resultCode == RESULT_OK) {
      upload(cameraSavePath, requestCode);
    }
  }

  public String getPath(Uri uri) {
    // Queries the DATA column of the picked item to get its file path. A null cursor or an empty
    // result returns null, and getColumnIndexOrThrow throws IllegalArgumentException if the
    // provider lacks the column.
    String[] projection = {MediaStore.Images.Media.DATA};
    Cursor cursor = managedQuery(uri, projection, null, null, null);
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

    String path = cursor.getString(column_index);
    return path;
  }

  /**
   * description: 上传文件
   **/
  private void upload(File file, final int code) {
    loading("上传中");
    // The token is the logged-in user's signature from the local GreenDao store, and type is
    // always "0".
    String signature = GreenDaoManager.getInstance(this).getUser().getSignature();
    HashMap<String, String> map = new HashMap<>();
    map.put("token", signature);
    map.put("type", "0");
    HttpUtil.getInstance()
        .httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, file.getName(), map,
            new HttpUtil.ResultCallback() {
              @Override
              public void onError(String error) {
                // On error only the loading indicator is hidden; picurl and the image view keep
                // their earlier values.
                hideLoading();
              }

              @Override
              public void onSuccess(String response) {
                hideLoading();
                HeadUpload headUpload = gson.fromJson(response, HeadUpload.class);
                // The response code decides the outcome. "200" keeps the returned uuid as picurl,
                // "000" shows the server message and opens the login screen, and any other code
                // shows the message as an error.
                if (headUpload.getCode().equals("200")) {
                  picurl = headUpload.getData().getUuid();
                  // The image is loaded from the INTERPHOTO base plus the uuid and skips Glide's
                  // memory cache.
                  Glide.with(getApplicationContext())
                      .load(BaseApplication.INTERPHOTO + picurl)
                      .skipMemoryCache(true)
                      .into(ogzBusinesslicenseIv);
                } else if (headUpload.getCode().equals("000")) {
                  Toast.makeText(OrganiztionAutActivity.this.getApplication(), headUpload.getMsg(), Toast.LENGTH_SHORT)
                      .show();
                  Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                  startActivity(intent);
                } else {
                  toastError(headUpload.getMsg());
                }
              }
            });

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getTags(As as) {
    finish();
  }
}
