/*
 * Collects a name, phone number, ID number, card type and two ID photos, and posts them to the
 * server's /user/authentication endpoint together with organisation details received in the
 * launching Intent. findviews restores the text fields and the two photo uuids from the "keeping"
 * preferences, and save writes them back when the back row is tapped. Tapping a photo shows a hint
 * dialog and then a camera/album chooser. The chosen or captured file goes to /fileUpload, and the
 * returned uuid is stored in picuuid1 or picuuid2 and previewed in the matching ImageView. On a
 * successful submission the activity posts an As event on the default EventBus and closes.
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
import android.support.annotation.NonNull;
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
import com.cyravik.dongtudi.moudle.Authentication.IDCard.IdCardAutActivity;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OfficerActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.real_name_et)
    EditText realNameEt;
    @BindView(R.id.select_type)
    TextView selectType;
    @BindView(R.id.select_card_type)
    RelativeLayout selectCardType;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.idcard_num_et)
    EditText idcardNumEt;
    @BindView(R.id.handleidcard)
    ImageView handleidcard;
    @BindView(R.id.idcardback)
    ImageView idcardback;
    @BindView(R.id.is_agree)
    CheckBox isAgree;
    @BindView(R.id.usarggement)
    TextView usarggement;
    @BindView(R.id.submit_aut)
    TextView submitAut;
    SharedPreferences.Editor editor;
    Gson gson = new Gson();
    /**
     * Choices shown by showselectdialog. The picked position becomes cttype, so the order in which
     * initEvent adds the entries fixes the ctype value sent for each choice.
     */
    private ArrayList<String> cardtypelist = new ArrayList<>();
    /**
     * Entries for the chooser in getPic: position 0 takes the camera branch, and any other
     * position takes the album branch.
     */
    private ArrayList<String> selectpiclist = new ArrayList<>();
    private SuperDialog.onDialogClickListener backlistener;
    private SuperDialog.onDialogClickListener handlistener;
    /**
     * Server uuids for the photo shown in handleidcard (sent as frontImgId) and the one in
     * idcardback (sent as versoImgId). An empty value means no upload has succeeded, and submitaut
     * refuses to submit.
     */
    String picuuid1;
    String picuuid2;
    /**
     * Assigned only for album picks; camera results are uploaded straight from cameraSavePath.
     */
    File handleidImage;
    File idcardbackImage;
    /**
     * These six values are read from the launching Intent's extras in findviews and are passed on
     * to the request in submitaut.
     */
    String authType;
    String legalName;
    String licenseimage;
    String orgCode;
    String orgName;
    String synopsis;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_officer;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {

        Intent intent = getIntent();
        authType = intent.getStringExtra("authType");
        legalName = intent.getStringExtra("legalName");
        licenseimage = intent.getStringExtra("licenseimage");
        orgCode = intent.getStringExtra("orgCode");
        orgName = intent.getStringExtra("orgName");
        synopsis = intent.getStringExtra("synopsis");

        // findviews reads the same file and keys that save writes, so a draft left through the
        // back row reappears when the screen is next opened. An absent key gives an empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("keeping",
                MODE_PRIVATE);
        String name=sharedPreferences.getString("uname","");
        String phone=sharedPreferences.getString("phone","");
        String idCardCode=sharedPreferences.getString("idCardCode","");
        picuuid1=sharedPreferences.getString("picuuid1","");
        picuuid2=sharedPreferences.getString("picuuid2","");


        realNameEt.setText(""+name);
        phoneNumEt.setText(""+phone);
        idcardNumEt.setText(""+idCardCode);
        // A preview is loaded only for a non-empty uuid. skipMemoryCache keeps Glide from reusing
        // a bitmap held in memory for the same URL.
        if(!TextUtils.isEmpty(picuuid1)){
            Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO+picuuid1)
                    .skipMemoryCache(true).into(handleidcard);
        }
        if(!TextUtils.isEmpty(picuuid2)){
            Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO+picuuid2)
                    .skipMemoryCache(true).into(idcardback);
        }



    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void initEvent() {
        // The list ends up with three card types in the order they are added, including the one
        // appended after the chooser entries. That last one is position 2 and so is sent as ctype
        // 2.
        cardtypelist.add("\u8eab\u4efd\u8bc1");
        cardtypelist.add("\u6e2f\u6fb3\u5c45\u6c11\u6765\u5f80\u5185\u5730\u901a\u884c\u8bc1");
        selectpiclist.add("\u76f8\u673a");
        selectpiclist.add("\u76f8\u518c");

        cardtypelist.add("\u53f0\u6e7e\u5c45\u6c11\u6765\u5f80\u5927\u9646\u901a\u884c\u8bc1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Position of the chosen card type, sent as ctype. It stays 0, the first entry, if the user
     * never opens the chooser.
     */
    int cttype=0;


    private void showselectdialog() {
        new CircleDialog.Builder(this)
                .setItems(cardtypelist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The label and cttype are set from the same position, so what is shown
                        // always matches what is sent.
                        selectType.setText(cardtypelist.get(position));
                        cttype=position;
                    }
                })
                .show();
    }



    @OnClick({2131297312, 2131297531, 2131297438, 2131297431, 2131296742, 2131296768, 2131297636})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                // The back row saves the current draft to preferences before closing, instead of
                // only finishing.
                save();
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
                startActivity(new Intent(getApplicationContext(),YongHuLincesActivity.class));
                break;
            case R.id.submit_aut:
                submitaut();
                break;
        }
    }

    /**
     * Each tap builds a new dialog. Confirming it opens the chooser with base code 20000, so an
     * album pick comes back as 20000 and a camera shot as 20001, and both reach the handleidcard
     * branch of onActivityResult.
     */
    private void showhandtips() {
        UpLoadDataDialog  upLoadDataDialog=new UpLoadDataDialog(OfficerActivity.this);
        upLoadDataDialog.setImageView1(R.mipmap.idhand);
        upLoadDataDialog.setOnUpdataClickListener(new UpLoadDataDialog.OnUpdataClickListener() {
            @Override
            public void updata(UpLoadDataDialog dialog) {
                getPic(20000);
                upLoadDataDialog.dismiss();
            }
        });
        upLoadDataDialog.setCanceledOnTouchOutside(true);
        upLoadDataDialog.setCancelable(true);
        upLoadDataDialog.show();
    }

    /**
     * Same flow as showhandtips but with base code 11100, so the results come back as 11100 or
     * 11101 and update picuuid2 and idcardback.
     */
    private void showbacktips() {
        UpLoadDataDialog  upLoadDataDialog=new UpLoadDataDialog(OfficerActivity.this);
        upLoadDataDialog.setImageView1(R.mipmap.idback);
        upLoadDataDialog.setOnUpdataClickListener(new UpLoadDataDialog.OnUpdataClickListener() {
            @Override
            public void updata(UpLoadDataDialog dialog) {
                getPic(11100);
                upLoadDataDialog.dismiss();
            }
        });
        upLoadDataDialog.setCanceledOnTouchOutside(true);
        upLoadDataDialog.setCancelable(true);
        upLoadDataDialog.show();
    }

    // Camera results come back with requestCode + 1, album results with requestCode
    public void getPic(int requestCode) {
        new CircleDialog.Builder(this)
                .setItems(selectpiclist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position==0){
                            // Camera and external-storage write permissions are both requested
                            // because the capture is written to a file on external storage. If
                            // either is refused, the app's settings page opens together with a
                            // toast.
                            AndPermission.with(getApplicationContext())
                                    .runtime()
                                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(@NonNull List<String> permissions) {
                                            goCamera(requestCode+1);
                                        }
                                    })
                                    .onDenied(new Action<List<String>>() {
                                        @Override
                                        public void onAction(@NonNull List<String> permissions) {
                                            Uri packageURI = Uri.parse("package:" + getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            Toast.makeText(OfficerActivity.this, "\u6ca1\u6709\u6743\u9650\u65e0\u6cd5\u62cd\u7167\u5466", Toast.LENGTH_LONG).show();
                                        }
                                    }).start();
                        }else {
                            // The album branch needs no runtime permission request and passes the
                            // base code unchanged.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, requestCode);
                        }
                    }
                })
                .show();
    }

    private void goCamera(int requestCode) {
        int currentapiVersion = Build.VERSION.SDK_INT;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (IdCardAutActivity.hasSdcard()) {
            // The file is named after the current time down to the second and placed in the root
            // of external storage.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss");
            String filename = timeStampFormat.format(new Date());
            cameraSavePath = new File(Environment.getExternalStorageDirectory(),
                    filename + ".jpg");
            if (currentapiVersion<24){
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraSavePath));
            }else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraSavePath.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        // The camera writes to EXTRA_OUTPUT, so onActivityResult uploads cameraSavePath instead of
        // reading the returned Intent.
        startActivityForResult(intent, requestCode);
    }



    /**
     * Resolves a picked image's Uri to a file path by querying its DATA column. It returns null
     * when the query gives no row or the column is missing, and onActivityResult then skips the
     * upload. managedQuery leaves closing the cursor to the activity.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        int column_index = cursor
                .getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0) {
            return null;
        }
        return cursor.getString(column_index);
    }


    private Uri uri;
    /**
     * File that the latest camera capture was asked to write; read for result codes 20001 and
     * 11101.
     */
    private File cameraSavePath;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four codes map onto two photos: 20000 (album) and 20001 (camera) for handleidcard,
        // and 11100 and 11101 for idcardback. Any other code, or a result that is not RESULT_OK,
        // does nothing.
        if (requestCode == 20000 && resultCode == RESULT_OK) {
            String path = getPath(data.getData());
            if (path == null) {
                return;
            }
            handleidImage=new File(path);
            upload(handleidImage, requestCode);
        }
        if (requestCode == 11100 && resultCode == RESULT_OK) {
            String path = getPath(data.getData());
            if (path == null) {
                return;
            }
            idcardbackImage=new File(path);
            upload(idcardbackImage, requestCode);
        }
        if (requestCode == 20001 && resultCode == RESULT_OK) {
            upload(cameraSavePath, requestCode);
        }
        if (requestCode == 11101 && resultCode == RESULT_OK) {
            upload(cameraSavePath, requestCode);
        }

    }


    /**
     * Uploads the file as multipart with the stored user's signature as token and type "0". The
     * request code is passed through to the callback so that it can tell which uuid and preview to
     * update.
     */
    private void upload(File file, int requestCode) {

        loading("\u4e0a\u4f20\u4e2d");
        // submitaut sends the same signature as its token, so both calls depend on a user stored
        // through GreenDaoManager.
        String sig= GreenDaoManager.getInstance(this).getUser().getSignature();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", sig);
        paramsMap.put("type", "0");


        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, file.getName(), paramsMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String revicemsg) {
                // On a transport error only the loading indicator is hidden; the previous uuid and
                // preview stay in place.
                hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                //手持证件照
                if (requestCode == 20001 || requestCode == 20000) {
                    hideLoading();
                    HeadUpload head = gson.fromJson(json, HeadUpload.class);
                    // "200" stores the uuid and reloads the preview. "000" sends the user to
                    // DefaultLoginActivity and closes this screen without saving the draft. Any
                    // other code shows the server's message.
                    if (head.getCode().equals("200")) {
                        picuuid1= head.getData().getUuid();
                        Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + picuuid1).skipMemoryCache(true).into(handleidcard);
                    } else if (head.getCode().equals("000")) {
                        Toast.makeText(getApplicationContext(), "\u767b\u5f55\u8fc7\u671f\uff01", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(head.getMsg().toString());
                    }
                }

                //证件反面照
                else {
                    hideLoading();
                    HeadUpload head = gson.fromJson(json, HeadUpload.class);
                    if (head.getCode().equals("200")) {
                        picuuid2 = head.getData().getUuid();
                        Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + picuuid2).skipMemoryCache(true).into(idcardback);

                    } else if (head.getCode().equals("000")) {
                        Toast.makeText(getApplicationContext(), "\u767b\u5f55\u8fc7\u671f\uff01", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(head.getMsg().toString());
                    }

                }


            }
        });
    }

    /**
     * Writes the draft under the keys that findviews reads, then closes. commit writes
     * synchronously, so the values are stored before finish runs.
     */
    private void save() {
        editor=getSharedPreferences("keeping", MODE_PRIVATE).edit();
        editor.putString("uname", realNameEt.getText().toString());
        editor.putString("phone", phoneNumEt.getText().toString());
        editor.putString("idCardCode", idcardNumEt.getText().toString());
        editor.putString("picuuid1",picuuid1);
        editor.putString("picuuid2",picuuid2);
        editor.commit();
        finish();
    }

    private void submitaut() {


        // TextUtils.isEmpty treats null and empty alike. A photo that has never been uploaded, or
        // any empty text field, therefore stops submission here before the agreement check.
        if(TextUtils.isEmpty(picuuid1)||TextUtils.isEmpty(picuuid2)||TextUtils.isEmpty(realNameEt.getText())
                ||TextUtils.isEmpty(phoneNumEt.getText())||TextUtils.isEmpty(idcardNumEt.getText())){
            toastError("\u8bf7\u8f93\u5165\u5fc5\u586b\u4fe1\u606f\uff01");
            return;
        }
        if(!isAgree.isChecked()){
            toastError("\u8bf7\u540c\u610f\u7528\u6237\u8ba4\u8bc1\u534f\u8bae");
            return;
        }

        String sig= GreenDaoManager.getInstance(this).getUser().getSignature();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", sig);
        // authType and the organisation fields below are put into the map exactly as they came
        // from the Intent.
        paramsMap.put("authType", authType);

        paramsMap.put("ctype",""+cttype); //证件类型
        paramsMap.put("frontImgId", picuuid1); //证件正面照片
        paramsMap.put("versoImgId", picuuid2); //证件反面照片
        paramsMap.put("uname",realNameEt.getText().toString());
        paramsMap.put("phone",phoneNumEt.getText().toString());
        paramsMap.put("idCardCode",idcardNumEt.getText().toString());

        //法人代表
        paramsMap.put("legalName",legalName);
        //执照
        paramsMap.put("licenseimage",licenseimage);



        //组织机构代码
        paramsMap.put("orgCode",orgCode);
        //组织机构名称
        paramsMap.put("orgName",orgName);
        //单位简介
        paramsMap.put("synopsis",""+synopsis);

        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/authentication", paramsMap,
                new HttpUtil.ResultCallback() {
                    @Override
                    public void onError(String revicemsg) {
                        // On a transport error the message is shown and the screen stays open, so
                        // the user can submit again.
                        toastError(revicemsg);
                    }

                    @Override
                    public void onSuccess(String json) {
                        BaseBean baseBean=gson.fromJson(json, BaseBean.class);
                        if(baseBean.getCode().equals("200")){
                            toast(baseBean.getMsg());
                            // Posting As also finishes AuthenticationSeclectActivity if it is
                            // still registered, so both screens close together.
                            EventBus.getDefault().post(new As());
                            finish();
                        }
                        else if(baseBean.getCode().equals("000")){
                            Toast.makeText(getApplicationContext(),"\u767b\u5f55\u8fc7\u671f\uff01",Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),DefaultLoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            toastError(baseBean.getMsg());
                        }
                    }
                });
    }


}
