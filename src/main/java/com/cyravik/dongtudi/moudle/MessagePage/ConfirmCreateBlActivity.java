/*
 * Final step of creating a tribe: collects a description, title, location and banner image, then
 * posts them to the server. Payment and sign-in settings arrive as intent extras read in
 * findviews. The location comes back from AddressSelectActivity as a CreateBlEvent, and the banner
 * comes either from the poster library as a CJBLEVENT or from a gallery image uploaded to obtain
 * picuuid. EventBus registration in findviews pairs with unregistration in onDestroy. gotosheqing
 * sends everything to /tribe/add and, on success, posts refresh and close events before finishing.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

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
import com.cyravik.dongtudi.Base.CloseCreateBl;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.CJBLEVENT;
import com.cyravik.dongtudi.bean.CreateBlEvent;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.bean.IMREFRSH;
import com.cyravik.dongtudi.bean.IMREFRSH2;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmCreateBlActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.address_tx)
    TextView addressTx;
    @BindView(R.id.add_content)
    EditText addContent;
    @BindView(R.id.bl_title_et)
    EditText blTitleEt;
    @BindView(R.id.finish_create)
    TextView finishCreate;
    @BindView(R.id.banner)
    ImageView banner;
    /**
     * Target file for the crop result. It is set in photoClip and read when request code 3
     * returns, so it must stay unchanged between those two calls.
     */
    Uri uritempFile;
    Gson gson = new Gson();
    //选择签到方式
    String signType;
    //图上传的图像uuid
    String picuuid;
    /**
     * address, longitude and latitude are filled only by getAddress1; until then gotosheqing sends
     * each as the string "null".
     */
    String address;
    String longitude;
    String latitude;
    File file;
    /**
     * Labels for the banner-source dialog: position 0 opens the gallery picker and position 1
     * opens the poster library.
     */
    public ArrayList<String> postertype = new ArrayList<>();
    private ImagePicker imagePicker;
    /**
     * Payment settings copied from extras; they are sent only when signType is not "0".
     */
    String payStartTime;
    String payEndTime;
    String triCost;
    String times;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_create_bl;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        postertype.add("来自相册");
        postertype.add("来自海报库");
        // Registering here lets events posted while AddressSelectActivity or PosterStoreActivity
        // is on top reach this activity, which stays registered until onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        imagePicker = ImagePicker.getInstance();
        signType = intent.getStringExtra("signType");
        payStartTime = intent.getStringExtra("payStartTime");
        payEndTime = intent.getStringExtra("payEndTime");
        triCost = intent.getStringExtra("triCost");
        times = intent.getStringExtra("times");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.reback, R.id.address_tx, R.id.finish_create, R.id.banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            // The chosen address comes back through getAddress1, not through an activity result.
            case R.id.address_tx:
                Intent intent = new Intent(getApplicationContext(), AddressSelectActivity.class);
                intent.putExtra("type", "bl");
                startActivity(intent);
                break;
            case R.id.finish_create:
                // Submission needs a description, a displayed address and a banner uuid; the title
                // field is not part of this check.
                if (TextUtils.isEmpty(addContent.getText().toString())
                        || TextUtils.isEmpty(addressTx.getText())
                        || TextUtils.isEmpty(picuuid)
                        ) {
                    toastError("请输入完整资料！");
                } else {
                    gotosheqing();
                }
                break;
            case R.id.banner:
                new CircleDialog.Builder(this)
                        .setItems(postertype, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 starts single-select ImageGridActivity with request
                                // 5000, which onActivityResult handles. Position 1 opens
                                // PosterStoreActivity with type "1" and expects no result, since
                                // its choice arrives as a CJBLEVENT.
                                if (position == 0) {
                                    imagePicker.setMultiMode(false);
                                    Intent intent = new Intent(getApplicationContext(), ImageGridActivity.class);

                                    startActivityForResult(intent, 5000);
                                } else {
                                    Intent intent1 = new Intent(getApplicationContext(), PosterStoreActivity.class);
                                    intent1.putExtra("type", "1");
                                    startActivity(intent1);
                                }
                            }
                        })
                        .show();
        }
    }

    private void gotosheqing() {
        // Each callback below hides this loading indicator before handling its result.
        loading("加载中...");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" turns a null value into "null" rather than leaving the key out.
        params.put("backImgId", "" + picuuid);
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);
        // Example: signType "0" sends only image, location, signType, synopsis, token, triLocation
        // and tribeName. Any other value, null included, also sends payEndTime, payStartTime,
        // triCost and times.
        if (!"0".equals(signType)) {
            params.put("payEndTime", "" + payEndTime);
            params.put("payStartTime", "" + payStartTime);
            params.put("triCost", "" + triCost);
            params.put("times", "" + times);
        }
        params.put("signType", "" + signType);
        params.put("synopsis", "" + addContent.getText().toString());
        // Requires a stored user; the token is that user's signature.
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("triLocation", "" + address);
        params.put("tribeName", "" + blTitleEt.getText().toString());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/add", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String object) {
                hideLoading();
                BaseBean myInviteData = gson.fromJson(object, BaseBean.class);
                // Code "200" posts IMREFRSH, IMREFRSH2 and CloseCreateBl, then finishes. Code
                // "000" clears the user store and opens login without finishing this activity. Any
                // other code shows the server message.
                if ("200".equals(myInviteData.getCode())) {
                    Toast.makeText(getApplicationContext(), myInviteData.getMsg(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new IMREFRSH());
                    EventBus.getDefault().post(new IMREFRSH2());
                    EventBus.getDefault().post(new CloseCreateBl());
                    finish();
                } else if ("000".equals(myInviteData.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity in the task forward
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(myInviteData.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 sends the returned image through photoClip. Request 3 is the crop result,
        // read from uritempFile rather than from data, and then uploaded.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            photoClip(uri);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // 可以直接上传头像
            try {
                file = new File(new URI(uritempFile.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            String picPath = file.getPath();
            uploadpic(file, picPath);
        }
        // Checked apart from the branches above because ImagePicker reports success with its own
        // result code. Only the first item is used, matching the single-select mode set before
        // launch.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 5000) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                file = new File(images.get(0).path);
                uploadpic(file, images.get(0).path);
            } else {
                // Reached when the picker's result code arrives with null data or with a request
                // code other than 5000.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //地址改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress1(CreateBlEvent addressEvent) {
        // Runs on the main thread. It overwrites all three location fields, and the submit check
        // reads the address back from addressTx.
        address = addressEvent.getAddress();
        longitude = addressEvent.getLongitude();
        latitude = addressEvent.getLatitude();
        addressTx.setText(address);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTuiguangPoster(CJBLEVENT addressEvent) {
        // The poster's image id serves both as the display path suffix and as backImgId.
        // skipMemoryCache keeps the banner out of Glide's memory cache.
        Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + addressEvent.getImg()).skipMemoryCache(true).into(banner);
        picuuid = addressEvent.getImg();
    }

    //图片上传
    private void uploadpic(File file, String path) {
        // On error only the indicator is hidden, so picuuid keeps any earlier banner for
        // submission.
        loading("上传中");
        //GreenDao获取数据填充
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(this);
        String token = greenDaoManager.getUser().getSignature();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", "0");
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, file.getName(), params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
            }

            @Override
            public void onSuccess(String object) {
                hideLoading();
                HeadUpload upload = gson.fromJson(object, HeadUpload.class);
                // Code "200" stores the returned uuid as picuuid and shows the image at INTERPHOTO
                // plus that uuid. Code "000" shows code and message, opens login and finishes this
                // activity.
                if (upload.getCode().equals("200")) {
                    //拿到图上传的图像uuid
                    picuuid = upload.getData().getUuid();
                    Glide.with(getApplicationContext()).load(BaseApplication.INTERPHOTO + picuuid).skipMemoryCache(true).into(banner);
                } else if (upload.getCode().equals("000")) {
                    Toast.makeText(getApplication(), upload.getCode() + upload.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    toastError(upload.getMsg());
                }
            }
        });

    }

    /**
     * Asks the crop activity for a 16:9 crop scaled to 375x210, close to 16:9 since 375 × 9 / 16 ≈
     * 211. The output is a new jpg in the external storage root, and the result arrives as request
     * 3.
     */
    private void photoClip(Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // These flags let the cropping app read the source image and write the output file.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        intent.putExtra("outputX", 375);
        intent.putExtra("outputY", 210);
        intent.putExtra("return-data", true);
        // A millisecond timestamp names each crop, so a new crop does not overwrite an earlier
        // one.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }
}
