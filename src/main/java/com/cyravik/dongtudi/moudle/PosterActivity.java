/*
 * Builds a shareable poster for one activity whose id comes from the launching intent. loaddata
 * sends two independent requests: one for the activity details (title, organizer name and avatar,
 * banner, QR link) and one for the signed-in user's name and avatar. Each reply fills the matching
 * views in both poster layouts. The four thumbnails switch the poster background and which layout
 * is shown. A long press on the poster offers saving it as a JPEG in external storage, or saving
 * it and then sharing that file through OnekeyShare. A reply code of "000" clears the stored user
 * and opens the login screen.
 */
package com.cyravik.dongtudi.moudle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.ACDetailsREBACK;
import com.cyravik.dongtudi.bean.MyPersonalData;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.QRCode.encode.CodeCreator;
import com.mylhyl.circledialog.CircleDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PosterActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {


    ImageView poster1;
    ImageView poster2;
    ImageView poster3;
    ImageView poster4;
    RelativeLayout iv_ll;
    RelativeLayout type_1rl;
    RelativeLayout type_2rl;
    RelativeLayout reback;

    /**
     * Values filled by the two replies in loaddata; each one is written to the matching views of
     * both layouts.
     */
    String userimageurl = "";
    String title1 = "Hi！我是";
    String name = "张三";
    String title2 = "我在懂徒帝发现了一个好活动！";
    String zhubanfangimage = "";
    String zhubanfangmingzi = "";
    String actitle = "";
    String qrcode = "";
    String ac_banner = "";
    /**
     * Views ending in 1 belong to the type1 layout and those ending in 2 to the type2 layout; only
     * one banner view is looked up, in the first set.
     */
    TextView actitle1;
    TextView username1;
    TextView aczhubanfang1;
    ImageView user_image1;
    ImageView zhubanfangimage1;
    ImageView banner;
    ImageView qrimage1;
    TextView username2;
    TextView actitle2;
    TextView aczhubanfang2;
    ImageView user_image2;
    ImageView zhubanfangimage2;
    ImageView qrimage2;

    /**
     * Built once, when the activity object is created, from the current time in milliseconds.
     * Every save and share on this screen therefore uses the same file name, and a later save
     * overwrites the earlier file.
     */
    String nameFile = Calendar.getInstance().getTimeInMillis() + "test.jpg";
    /**
     * Dialog entries; positions 0 and 1 pick save and share in selectDialogshow.
     */
    ArrayList<String> slelist = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        // One loading dialog covers both requests; both success callbacks call hideLoading, so the
        // first success to arrive hides it.
        loading("正在生成你的海报...");
        GreenDaoManager instance = GreenDaoManager.getInstance(PosterActivity.this);
        Intent intent = getIntent();
        HttpUtil http = HttpUtil.getInstance();
        http.httpGet(BaseApplication.INTERAPI + "/activity/view?activityId=" + intent.getStringExtra("id"), new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                ACDetailsREBACK acDetailsREBACK = gson.fromJson(s, ACDetailsREBACK.class);
                // Code "200" fills the organizer, title, banner and QR views. The QR bitmap
                // encodes the H5 base URL plus the activity's uuid and is drawn at 200 by 200.
                if ("200".equals(acDetailsREBACK.getCode())) {
                    zhubanfangimage = BaseApplication.INTERPHOTO + acDetailsREBACK.getData().getUser().getHeadImgId();
                    //二维码图片
                    qrcode = BaseApplication.INTERH5 + acDetailsREBACK.getData().getUuid();
                    //活动banner图片
                    ac_banner = BaseApplication.INTERPHOTO + acDetailsREBACK.getData().getBannerImg();
                    //活动标题，主办方名字
                    actitle = acDetailsREBACK.getData().getAcTitle();
                    zhubanfangmingzi = acDetailsREBACK.getData().getUser().getCName();

                    actitle1.setText(actitle);
                    actitle2.setText(actitle);
                    aczhubanfang1.setText(zhubanfangmingzi);
                    aczhubanfang2.setText(zhubanfangmingzi);

                    // skipMemoryCache keeps these images out of Glide's memory cache, so each load
                    // comes from the disk cache or the network.
                    Glide.with(getApplicationContext()).load(zhubanfangimage).skipMemoryCache(true).into(zhubanfangimage1);
                    Glide.with(getApplicationContext()).load(zhubanfangimage).skipMemoryCache(true).into(zhubanfangimage2);
                    Glide.with(getApplicationContext()).load(ac_banner).skipMemoryCache(true).into(banner);
                    qrimage1.setImageBitmap(CodeCreator.createQRCode(qrcode, 200, 200, null));
                    qrimage2.setImageBitmap(CodeCreator.createQRCode(qrcode, 200, 200, null));
                } else if ("000".equals(acDetailsREBACK.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(acDetailsREBACK.getMsg());
                }

            }
        });
        // The profile request is sent straight after the details request without waiting for it,
        // so their replies can arrive in either order; each reply fills only its own views.
        Map<String, String> map = new HashMap<String, String>();
        HttpUtil http1 = HttpUtil.getInstance();
        // The token is read from the stored user, so a user record must exist when the poster
        // screen loads.
        map.put("token", instance.getUser().getSignature());
        http1.httpPost(BaseApplication.INTERAPI + "/myIndex/index", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                MyPersonalData myPersonalData = gson.fromJson(s, MyPersonalData.class);
                if ("200".equals(myPersonalData.getCode())) {
                    name = myPersonalData.getData().getCname();
                    userimageurl = BaseApplication.INTERPHOTO + myPersonalData.getData().getHeadImgId();
                    username1.setText(name);
                    username2.setText(name);

                    Glide.with(getApplicationContext()).load(userimageurl).skipMemoryCache(true).into(user_image1);
                    Glide.with(getApplicationContext()).load(userimageurl).skipMemoryCache(true).into(user_image2);
                } else if ("000".equals(myPersonalData.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(myPersonalData.getMsg());
                }
            }
        });
    }

    @Override
    protected void findviews() {
        // Looks up every poster view, registers this activity as click listener for the thumbnails
        // and the back view, and as long-click listener for the poster container.
        username1 = findViewById(R.id.username1);
        actitle1 = findViewById(R.id.actitle1);
        aczhubanfang1 = findViewById(R.id.zhubanfangmingzi_1);
        user_image1 = findViewById(R.id.user_header1);
        zhubanfangimage1 = findViewById(R.id.zhubanfangimg_1);
        banner = findViewById(R.id.banner1);
        qrimage1 = findViewById(R.id.qrcode1);

        username2 = findViewById(R.id.username2);
        actitle2 = findViewById(R.id.actitle2);
        aczhubanfang2 = findViewById(R.id.zhubanfangmingzi_2);
        user_image2 = findViewById(R.id.user_header2);
        zhubanfangimage2 = findViewById(R.id.zhubanfangimg_2);
        qrimage2 = findViewById(R.id.qrcode2);
        slelist.add("保存图片");
        slelist.add("分享好友");

        poster1 = (ImageView) findViewById(R.id.poster1);
        poster2 = (ImageView) findViewById(R.id.poster2);
        poster3 = (ImageView) findViewById(R.id.poster3);
        poster4 = (ImageView) findViewById(R.id.poster4);
        iv_ll = findViewById(R.id.iv_ll);
        type_1rl = findViewById(R.id.type1_rl);
        type_2rl = findViewById(R.id.type2_rl);
        reback = findViewById(R.id.reback);
        reback.setOnClickListener(this);

        poster1.setOnClickListener(this);
        poster2.setOnClickListener(this);
        poster3.setOnClickListener(this);
        poster4.setOnClickListener(this);
        // A long press on the container opens the save and share dialog.
        iv_ll.setLongClickable(true);
        iv_ll.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.poster1:
                setbg(1);
                break;
            case R.id.poster2:
                setbg(2);
                break;
            case R.id.poster3:
                setbg(3);
                break;
            case R.id.poster4:
                setbg(4);
                break;
            case R.id.reback:
                finish();
                break;
        }
    }

    /**
     * Choice 1 shows the type1 layout; choices 2, 3 and 4 all show the type2 layout and differ
     * only in background. Any other number changes nothing. For example, setbg(3) sets
     * posters_three, hides type1_rl and shows type2_rl.
     */
    public void setbg(int num) {
        if (num == 1) {
            iv_ll.setBackgroundResource(R.mipmap.posters_one);
            type_2rl.setVisibility(View.GONE);
            type_1rl.setVisibility(View.VISIBLE);
        }
        if (num == 2) {
            iv_ll.setBackgroundResource(R.mipmap.posters_two);
            type_1rl.setVisibility(View.GONE);
            type_2rl.setVisibility(View.VISIBLE);
        }
        if (num == 3) {
            iv_ll.setBackgroundResource(R.mipmap.posters_three);
            type_1rl.setVisibility(View.GONE);
            type_2rl.setVisibility(View.VISIBLE);
        }
        if (num == 4) {
            iv_ll.setBackgroundResource(R.mipmap.posters_four);
            type_1rl.setVisibility(View.GONE);
            type_2rl.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ll:
                selectDialogshow();
                break;
        }
        // Returning false reports the long press as not consumed.
        return false;
    }


    /**
     * Position 0 saves with the success toast; position 1 goes through sharetomyfriends, which
     * saves silently first.
     */
    private void selectDialogshow() {
        new CircleDialog.Builder(PosterActivity.this)
                .setItems(slelist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            savepic(0);
                        }
                        if (position == 1) {
                            sharetomyfriends(nameFile);
                        }
                    }
                })
                .show();
    }

    /**
     * Renders the container, including its background and whichever layout is visible, into a
     * bitmap through the drawing cache. num is passed on only to decide whether the success toast
     * is shown.
     */
    private void savepic(int num) {
        //开启View绘制缓存
        iv_ll.setDrawingCacheEnabled(true);
        //构建绘制缓存
        iv_ll.buildDrawingCache();
        //获取View绘制的缓存
        Bitmap bitmap = iv_ll.getDrawingCache();
        // The bitmap belongs to the view's drawing cache, so it is written out before the cache is
        // destroyed below.
        savePicture(bitmap, nameFile, num);
        //清除缓存
        iv_ll.destroyDrawingCache();
    }

    /**
     * Writes bm as a JPEG at quality 90 into a test folder at the root of external storage,
     * creating the folder and the file when absent, then asks the media scanner to index the file.
     * A null bitmap returns with no file and no message.
     */
    private void savePicture(Bitmap bm, String fileName, int num) {
        if (bm == null) {
            return;
        }
        //创建文件夹
        File foder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test");
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(foder, fileName);
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            //压缩bitmap写入outputStream，质量90
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the partial file is deleted, so sharetomyfriends finds no file
            // and stops.
            myCaptureFile.delete();
            Toast.makeText(PosterActivity.this, "保存失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        //发送广播通知系统图库刷新数据
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        scannerIntent.setData(uri);
        sendBroadcast(scannerIntent);
        //保存成功
        if (num == 0) {
            Toast.makeText(PosterActivity.this, "保存成功!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the poster first and shares only if the file exists afterwards. Because the name is
     * fixed for this screen, a file left by an earlier save also passes this check.
     */
    private void sharetomyfriends(String nameFile) {
        savepic(1);
        if (!new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + nameFile).exists()) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("懂徒帝分享");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("我是分享文本");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("");

        // The image path repeats the folder and name used by savePicture; both must change
        // together.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        oks.setImagePath(path + "/test/" + nameFile);

        oks.show(this);
    }


}
