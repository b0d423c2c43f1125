// Stand-in for a ShareSDK platform (not served): WeChat sign-in. The WeChat identity comes from the
// system properties wechat.unionid (required; also the user id unless wechat.openid is set),
// wechat.nickname, wechat.icon (else a plain placeholder picture of the stand-in's own) and wechat.gender
// ("m"/"f"). With none set WeChat counts as not installed and a sign-in is cancelled. Answers arrive on the main thread after the call returns.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored; in ShareSDK, true makes sign-in go through the web page, not the WeChat client.
     */
    public void SSOSetting(boolean disabled) {
    }

    public boolean isClientValid() {
        return System.getProperty("wechat.unionid") != null;
    }

    public boolean isAuthValid() {
        return db.get("unionid") != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.values.clear();
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Signs in when needed and answers with the user's profile. */
    public void showUser(String account) {
        // The account is ignored: the profile always comes from the system properties, while
        // ShareSDK looks up a named other user.
        final PlatformActionListener l = listener;
        final HashMap<String, Object> res = new HashMap<>();
        if (isClientValid()) {
            String unionid = System.getProperty("wechat.unionid");
            db.values.put("unionid", unionid);
            db.values.put("userID", System.getProperty("wechat.openid", unionid));
            db.values.put("nickname", System.getProperty("wechat.nickname", ""));
            db.values.put("icon", System.getProperty("wechat.icon", placeholderIcon()));
            db.values.put("gender", System.getProperty("wechat.gender", "m"));
            res.putAll(db.values);
        }
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only onCancel or onComplete follows; no failure reaches onError here, unlike
            // ShareSDK.
            if (res.isEmpty()) {
                l.onCancel(this, ACTION_USER_INFOR);
            } else {
                l.onComplete(this, ACTION_USER_INFOR, res);
            }
        });
    }

    /** A WeChat identity always has an avatar: with no wechat.icon, a solid square written to a temp file. */
    private static String placeholderIcon() {
        try {
            File file = File.createTempFile("wechat-icon", ".png");
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x2E, 0x9E, 0x4F));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
