/*
 * A click starts the system picture picker from the hosting activity. The picker's result comes
 * back through the toolbar and becomes an image at the editor's selection.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.RichText.AREditText;
import com.cyravik.dongtudi.moudle.RichText.strategies.ImageStrategy;
import com.cyravik.dongtudi.moudle.RichText.styles.ARE_Style_Image;

/**
 * 插入图片: opens the gallery; the picked picture goes to the editor's image strategy (which
 * uploads it and inserts its address), or, with no strategy, goes in by its own uri. The activity
 * must hand its results to the toolbar.
 */
public class ARE_ToolItem_Image extends ARE_ToolItem_Abstract {

    public static final int REQUEST_CODE = 4101;

    public ARE_ToolItem_Image() {
        super(R.id.are_image, R.string.are_image);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // View contexts are often wrappers around the activity. Unwrapping them finds the activity
        // so that startActivityForResult can be called.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, cancellations and empty picks are ignored, since every item
        // gets every result.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        AREditText editText = getEditText();
        ARE_Style_Image style = new ARE_Style_Image(editText);
        ImageStrategy strategy = editText.getImageStrategy();
        if (strategy != null) {
            strategy.uploadAndInsertImage(uri, style);
        } else {
            // Without a strategy, the local content uri itself becomes the image's src.
            style.insertImage(uri.toString());
        }
    }
}
