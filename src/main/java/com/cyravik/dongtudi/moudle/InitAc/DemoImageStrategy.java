/*
 * Takes a picked image uri, turns it into a local file, and uploads that file with the stored
 * user's token. On a "200" reply the editor style inserts the picture address. A failed read, a
 * failed request or any other code ends in a short toast, and nothing is inserted.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.HeadUpload;
import com.cyravik.dongtudi.moudle.RichText.strategies.ImageStrategy;
import com.cyravik.dongtudi.moudle.RichText.styles.ARE_Style_Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Image strategy of the activity-details editor: the picked picture is uploaded through
 * /fileUpload like the other pictures of the app, and the editor gets INTERPHOTO+uuid, so the
 * details HTML shows the picture wherever it is read.
 */
public class DemoImageStrategy implements ImageStrategy {

    @Override
    public void uploadAndInsertImage(Uri uri, final ARE_Style_Image style) {
        // The same context serves the file copy, the stored user lookup and every toast, including
        // those raised later in the upload callback.
        final Context context = BaseApplication.getInstant();
        File file;
        try {
            file = copyToCache(context, uri);
        } catch (IOException e) {
            Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show();
            // Nothing is uploaded and the editor is left unchanged.
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The stored user's signature, which the User entity marks as the login token, goes with
        // the upload.
        map.put("token", GreenDaoManager.getInstance(context).getUser().getSignature());
        map.put("type", "0");
        //直接调用封装过得上传图片工具
        HttpUtil.getInstance().httpUpLoadHeadImage(BaseApplication.INTERAPI + "/fileUpload", file, file.getName(), map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                HeadUpload headUpload = new Gson().fromJson(response, HeadUpload.class);
                // The code is compared as text, so only the exact string "200" counts as success;
                // any other code shows the server's msg instead.
                if ("200".equals(headUpload.getCode())) {
                    // The editor gets INTERPHOTO followed by the uuid from the reply.
                    style.insertImage(BaseApplication.INTERPHOTO + headUpload.getData().getUuid());
                } else {
                    Toast.makeText(context, headUpload.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The picker hands over a content uri; the upload needs a file, so the picture is copied into
     * the cache directory first.
     */
    private File copyToCache(Context context, Uri uri) throws IOException {
        // A file uri already points at a readable file, so it is used as it is and nothing is
        // copied.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The name is unique per millisecond and always ends in .jpg, whatever the picked
        // picture's real type is.
        File file = new File(context.getCacheDir(), "are_" + System.currentTimeMillis() + ".jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        // A null stream becomes an IOException, so the caller shows its read-failure toast.
        if (in == null) {
            throw new IOException("no data: " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 8192-byte chunks until read returns -1; a 20000-byte picture takes three
            // reads of 8192, 8192 and 3616 bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Runs even when a read or write throws, so both streams are closed before the
            // exception reaches the caller.
            in.close();
            out.close();
        }
        return file;
    }
}
