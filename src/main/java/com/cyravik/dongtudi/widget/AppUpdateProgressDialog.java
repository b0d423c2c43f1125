/*
 * A dialog that offers an app update and then shows its download progress. Tapping start hides the
 * buttons and prompt area, shows the progress bar and status text, and calls the update listener;
 * tapping the cancel area calls the cancel listener. Callers push progress through setProgress and
 * can hide the cancel area with isFocus. Both listeners must be set before the user taps, because
 * onClick calls them without a null check.
 */
package com.cyravik.dongtudi.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;

/**
 * 监听APP更新下载进度弹框-定制，可开发者根据自己的UI需求更改布局样式
 */

public class AppUpdateProgressDialog extends Dialog implements View.OnClickListener {

    private NumberProgressBar numberProgressBar;
    private TextView button, update_tv, update_tv_message;
    private RelativeLayout cancel, up_rl;

    private OnUpdateClickListener mOnUpdateListener;
    private OnCancelClickListener onCancelClickListener;


    public AppUpdateProgressDialog(Context context) {
        // Uses the Custom_Progress style and builds the layout at once, so the setters can be
        // called right after construction.
        super(context, R.style.Custom_Progress);
        initLayout();
    }

    private void initLayout() {

        setContentView(R.layout.update_progress_layout);

        // A transparent window background means only the layout's own shapes are visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        numberProgressBar = (NumberProgressBar) findViewById(R.id.number_progress);
        button = (TextView) findViewById(R.id.start);
        button.setOnClickListener(this);

        cancel = (RelativeLayout) findViewById(R.id.cancel_button);
        cancel.setOnClickListener(this);
        up_rl = (RelativeLayout) findViewById(R.id.up_rl);
        update_tv = (TextView) findViewById(R.id.update_tv);
        update_tv_message = (TextView) findViewById(R.id.update_tv_message);
        update_tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());

        //更新框以外禁止取消
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int current, int max) {
        if (max == 0) {
            return;
        }
        // Converts to a percentage with float division: current 30 of max 120 gives 0.25 × 100 =
        // 25. The zero check above skips the division when max is 0.
        float i = 1.0f * current;
        numberProgressBar.setProgress((int) ((i / max) * 100));
    }

    public void setTextView(String string) {
        update_tv_message.setText(string);
    }

    /**
     * Hides the cancel area, which leaves no button that can dismiss the dialog.
     */
    public void isFocus() {
        cancel.setVisibility(View.GONE);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        mOnUpdateListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only start and cancel_button register this listener, so any click reaching the else
        // branch comes from the cancel area.
        if (v.getId() == R.id.start) {
            // Disabling both controls stops further taps from reaching this handler once the
            // download has started.
            button.setEnabled(false);
            cancel.setEnabled(false);
            button.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            up_rl.setVisibility(View.GONE);
            numberProgressBar.setVisibility(View.VISIBLE);
            update_tv.setVisibility(View.VISIBLE);
            mOnUpdateListener.update(this);
        } else {
            onCancelClickListener.cancel(this);
        }
    }

    public interface OnUpdateClickListener {
        void update(AppUpdateProgressDialog dialog);
    }

    public interface OnCancelClickListener {
        void cancel(AppUpdateProgressDialog dialog);
    }


}
