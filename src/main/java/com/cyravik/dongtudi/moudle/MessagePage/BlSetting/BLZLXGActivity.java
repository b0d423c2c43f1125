/*
 * Lets the user edit an existing tribe record whose id arrives as the "trideId" extra. On load it
 * posts that id to /tribe/tribeInfo and fills the form with the current name, synopsis, background
 * image, location and coordinates. The background can be replaced from the gallery, which uploads
 * the file to /fileUpload and stores the returned uuid, or from the poster store, which reports
 * back through an XGBLEVENT. A new location comes back from AddressSelectActivity through an
 * XGBLZLEVENT. Both paths write the shared fields picuuid, address, latitude and longitude, which
 * gotosheqing reads when it posts the edit to /tribe/update.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.bean.TrideReBackBean;
import com.cyravik.dongtudi.bean.XGBLEVENT;
import com.cyravik.dongtudi.bean.XGBLZLEVENT;
import com.cyravik.dongtudi.moudle.InitAc.AddressSelectActivity;
import com.cyravik.dongtudi.moudle.InitAc.PosterStoreActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mylhyl.circledialog.CircleDialog;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BLZLXGActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.bl_title_et)
    EditText blTitleEt;
    @BindView(R.id.morelist_area)
    ImageView morelistArea;
    @BindView(R.id.address_tx)
    TextView addressTx;
    @BindView(R.id.add_content)
    EditText addContent;
    @BindView(R.id.finish_create)
    TextView finishCreate;
    /**
     * Single-select is switched on before the gallery is opened, so the result holds one image.
     */
    private ImagePicker imagePicker;
    /**
     * The order of entries fixes their dialog positions: index 0 opens the gallery and any other
     * index opens the poster store.
     */
    public ArrayList<String> postertype=new ArrayList<>();
    /**
     * Seeded from the server on load and replaced when an address event arrives; both coordinates
     * are sent on update.
     */
    String latitude;
    String longitude;
    /**
     * Read in findviews, so it must be set before getbaseData runs; it is sent as "tribeId" in
     * both the fetch and the update.
     */
    String trideId;
    /**
     * Written only by getAddress2, so it stays null unless a new address was picked, and the
     * update then omits "triLocation".
     */
    String address;
    File file;
    /**
     * Server id of the background image. Submitting requires it to be non-empty, and it is
     * replaced by an upload or a chosen poster.
     */
    String picuuid;
    /**
     * Output location handed to the crop intent and read back when the request-3 result arrives.
     */
    Uri uritempFile;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_blzlxg;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        getbaseData();
    }

    /**
     * Fills the form from the stored record. The response code selects the outcome: "200" fills
     * the fields, "000" clears the stored user and opens login, and any other code shows the
     * server message.
     */
    private void getbaseData() {
        loading("加载中..");
        Map<String,String>map = new HashMap<>();
        map.put("tribeId",trideId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/tribe/tribeInfo", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {
                hideLoading();
                toastError(e);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                TrideReBackBean trideReBackBean = new Gson().fromJson(response,TrideReBackBean.class);
                if ("200".equals(trideReBackBean.getCode())){
                    // The synopsis is copied only when it is neither empty nor the literal text
                    // "null".
                    if (!"null".equals(trideReBackBean.getData().getSynopsis())&&!TextUtils.isEmpty(trideReBackBean.getData().getSynopsis()))
                       addContent.setText(""+trideReBackBean.getData().getSynopsis());
                    // Seeding picuuid lets an unchanged background pass the submit check without a
                    // new upload.
                    picuuid=trideReBackBean.getData().getBack_img_id();
                    Glide.with(getApplicationContext())
                            .load(BaseApplication.INTERPHOTO+trideReBackBean.getData().getBack_img_id())
                            .skipMemoryCache(true)
                            .into(banner);
                    // The display shows province followed directly by city. This does not set the
                    // address field, so an update without a new pick sends no "triLocation".
                    addressTx.setText(trideReBackBean.getData().getProvince()+trideReBackBean.getData().getCity());
                    longitude = trideReBackBean.getData().getLongitude();
                    latitude = trideReBackBean.getData().getLatitude();
                    blTitleEt.setText(trideReBackBean.getData().getTribe_name());
                }else if ("000".equals(trideReBackBean.getCode())){
                    GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
                    Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent=new Intent(getApplicationContext(),DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity forward instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    toastError(trideReBackBean.getMsg());
                }
            }
        });

    }

    @Override
    protected void findviews() {
        postertype.add("来自相册");
        postertype.add("来自海报库");
        // Registered here so the address and poster events reach this activity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        Intent intent=getIntent();
        trideId=intent.getStringExtra("trideId");
        imagePicker=ImagePicker.getInstance();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.reback, R.id.banner, R.id.address_tx, R.id.morelist_area, R.id.finish_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.banner:
                new CircleDialog.Builder(this)
                        .setItems(postertype, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The gallery is started for result with request 5000, which
                                // onActivityResult handles. The poster store is started without a
                                // result and returns its choice through getTuiguangPoster.
                                if (position==0){
                                    imagePicker.setMultiMode(false);
                                    Intent intent = new Intent(getApplicationContext(), ImageGridActivity.class);
                                    startActivityForResult(intent, 5000);
                                }else {
                                    Intent intent=new Intent(getApplicationContext(),PosterStoreActivity.class);
                                    intent.putExtra("type","2");
                                    startActivity(intent);
                                }
                            }
                        }).show();
                break;
            case R.id.address_tx:
                Intent address=new Intent(getApplicationContext(), AddressSelectActivity.class);
                // The "xg" type extra goes to the address screen, and the selection comes back
                // through getAddress2.
                address.putExtra("type","xg");
                startActivity(address);
                break;
            case R.id.finish_create:
                // The synopsis, the address text and picuuid must all be non-empty. The title
                // field is not checked.
                if (!TextUtils.isEmpty(addContent.getText().toString())&&!TextUtils.isEmpty(addressTx.getText())&&!
                        TextUtils.isEmpty(picuuid)){
                    gotosheqing();
                } else {
                    toastError("请输入完整资料！");
                }

                break;
        }
    }

    /**
     * Posts the edited record to /tribe/update with the user's stored signature as token. On "200"
     * it shows the message and closes; on "000" it clears the stored user and opens login.
     */
    private void gotosheqing() {
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(BLZLXGActivity.this);

        Map<String,String> map=new HashMap<>();
        // The "" + value pattern turns every value into a String for the parameter map.
        map.put("backImgId",""+picuuid);
        map.put("latitude",""+latitude);
        map.put("longitude",""+longitude);
        map.put("tribeId",trideId);
        map.put("synopsis",""+addContent.getText().toString());
        map.put("token",greenDaoManager.getUser().getSignature());
        // The address is added only after a new location was picked in this session.
        if (address != null) {
            map.put("triLocation",""+address);
        }
        map.put("triName",""+blTitleEt.getText().toString());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/tribe/update", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {
                hideLoading();
                toastError(e);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                BaseBean baseBean = new Gson().fromJson(response,BaseBean.class);
                if ("200".equals(baseBean.getCode())){
                    Toast.makeText(getApplicationContext(),baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                    finish();
                }else if ("000".equals(baseBean.getCode())){
                    Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent=new Intent(getApplicationContext(),DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    toastError(baseBean.getMsg());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
    /**
     * Runs on the main thread because it writes to addressTx. It replaces both coordinates
     * together with the address, so the update sends a matching set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress2(XGBLZLEVENT event) {
        address = event.getAddress();
        longitude = event.getLongitude();
        latitude = event.getLatitude();
        addressTx.setText(address);
    }
    /**
     * A poster already has a server id, so picuuid is set directly with no upload step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTuiguangPoster(XGBLEVENT event){
        Glide.with(getApplicationContext())
                .load(BaseApplication.INTERPHOTO + event.getImg())
                .skipMemoryCache(true)
                .into(banner);
        picuuid=event.getImg();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 passes the picked URI to the cropper, and request 3 uploads the cropped
        // file.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            photoClip(uri);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            try {
                // Converts the crop output URI back into a File for the upload.
                file = new File(new URI(uritempFile.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            String s = file.getPath();
            uploadpic(file, s);
        }
        // This check runs apart from the ones above because the picker reports through its own
        // result code rather than RESULT_OK. Only the first item is taken, which matches single
        // mode.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 5000) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                file = new File(images.get(0).path);
                uploadpic(file, images.get(0).path);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Uploads the image with the token and type "0". On "200" it stores the returned uuid in
     * picuuid and shows that image in the banner. On "000" it opens login and closes this screen.
     * On error it only hides the loading indicator.
     */
    private void uploadpic(File file, String s) {
        loading("上传中");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(BLZLXGActivity.this);

        String token = greenDaoManager.getUser().getSignature();
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("type", "0");
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, file.getName(), param, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String e) {

                hideLoading();

            }

            @Override
            public void onSuccess(String response) {
                hideLoading();

                HeadUpload headUpload = new Gson().fromJson(response, HeadUpload.class);
                if (headUpload.getCode().equals("200")) {
                    picuuid=headUpload.getData().getUuid();
                    Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO+picuuid).skipMemoryCache(true).into(banner);
                } else if (headUpload.getCode().equals("000")) {
                    Toast.makeText(getApplication(), headUpload.getCode() + headUpload.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    toastError(headUpload.getMsg());
                }
            }
        });
    }


    /**
     * Asks a crop activity for a 16:9 crop scaled to 375×210. The result is written as JPEG to a
     * file named by the current time on external storage, and it returns with request 3.
     */
    private void photoClip(Uri uri) {

        Intent intent = new Intent(
                "com.android.camera.action.CROP");

        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        //设置为可剪裁
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        //设置裁剪出来的宽高
        intent.putExtra("outputX", 375);
        // 375 / 210 ≈ 1.786, which is close to the 16:9 ratio of ≈ 1.778, so the crop frame and
        // output size agree.
        intent.putExtra("outputY", 210);

        intent.putExtra("return-data", true);

        uritempFile = Uri.parse("file:///" + android.os.Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }
}
