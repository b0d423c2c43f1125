/*
 * Shows a title-less dialog with a transparent window, holding a sample image and an upload
 * button. The caller sets the image and registers a listener. A tap on the button passes this
 * dialog to that listener, which then decides what happens next.
 */
package com.cyravik.dongtudi.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.cyravik.dongtudi.R;

/**
 * 上传资料示例弹框: shows a sample photo of the document to upload and an upload button. The button
 * hands the dialog to the listener, which opens the picker and dismisses it.
 */
public class UpLoadDataDialog extends Dialog implements View.OnClickListener {

    private ImageView imageView1;
    private OnUpdataClickListener onUpdataClickListener;

    public UpLoadDataDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload_data);
        // With a transparent window background, only the layout's own shapes show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        imageView1 = (ImageView) findViewById(R.id.upload_data_image);
        findViewById(R.id.upload_data_button).setOnClickListener(this);
    }

    public void setImageView1(@DrawableRes int resId) {
        imageView1.setImageResource(resId);
    }

    public void setOnUpdataClickListener(OnUpdataClickListener onUpdataClickListener) {
        this.onUpdataClickListener = onUpdataClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap does nothing and the dialog stays open.
        if (onUpdataClickListener != null) {
            onUpdataClickListener.updata(this);
        }
    }

    public interface OnUpdataClickListener {
        void updata(UpLoadDataDialog dialog);
    }
}
