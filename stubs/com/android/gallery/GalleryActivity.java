// Stand-in for the device's gallery app (Intent.ACTION_PICK of image/*, or of the media store's images Uri with no
// type). The picture it holds is the file named by the system property "imagepicker.pick" (the same one the ImagePicker
// stand-in gives): a pick adds a copy of it to the device's media store and answers RESULT_OK with its content Uri; with
// no picture it cancels.
package com.android.gallery;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GalleryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        String pick = System.getProperty("imagepicker.pick");
        if (pick != null && new File(pick).isFile()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(pick).getName());
            // Every pick is recorded as image/png, whatever the file holds.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                c.moveToFirst();
                File copy = new File(c.getString(0));
                copy.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(pick); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                setResult(RESULT_OK, new Intent().setData(uri));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
