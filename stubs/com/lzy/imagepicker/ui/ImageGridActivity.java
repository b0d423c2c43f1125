// Stand-in for the lzy ImagePicker gallery screen (not served): the gallery device. The picked
// image is the file named by the system property "imagepicker.pick"; with crop on it is cut to the
// focus frame's shape and scaled to outPutX x outPutY (saved in the cache dir). Answers
// ImagePicker.RESULT_CODE_ITEMS with the ImageItem list, or RESULT_CANCELED when nothing is picked.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pick = System.getProperty("imagepicker.pick");
        if (pick == null || !new File(pick).isFile()) {
            setResult(RESULT_CANCELED);
        } else {
            // Exactly one item comes back whatever multiMode or selectLimit say, while the
            // library's gallery lets the user pick up to selectLimit images in multi mode.
            ImageItem item = new ImageItem();
            item.path = crop(pick);
            item.name = new File(item.path).getName();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    /** The cropped copy's path, or the picked path when cropping is off or the file is no image. */
    private String crop(String path) {
        ImagePicker picker = ImagePicker.getInstance();
        if (!picker.isCrop() || picker.getFocusWidth() <= 0 || picker.getFocusHeight() <= 0
                || picker.getOutPutX() <= 0 || picker.getOutPutY() <= 0) {
            return path;
        }
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null || src.getWidth() <= 0 || src.getHeight() <= 0) {
            return path;
        }
        // largest centred region with the focus frame's aspect ratio
        float aspect = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int w = src.getWidth(), h = src.getHeight();
        if ((float) w / h > aspect) {
            w = Math.max(1, Math.round(h * aspect));
        } else {
            h = Math.max(1, Math.round(w / aspect));
        }
        Bitmap region = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        Bitmap out = Bitmap.createScaledBitmap(region, picker.getOutPutX(), picker.getOutPutY(), true);
        File dir = new File(getCacheDir(), "cropTemp");
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }
}
