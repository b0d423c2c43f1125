/*
 * Builds one overlay view tree in the constructor and reuses it: show fills the rounded box and
 * adds rootView to the content frame only when it has no parent, and dismiss removes it. isShowing
 * is simply whether rootView has a parent. The Context must be an Activity, since show casts it to
 * find the content frame. The single dismissRunnable is cancelled by every show and dismiss, so an
 * old timer never hides a newer HUD.
 */
package com.cyravik.dongtudi.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyravik.dongtudi.R;

/**
 * 加载/提示框. The HUD is a view laid over the activity's content (android.R.id.content), so it
 * shows above the screen without a window of its own.
 * showWithStatus shows a spinner and the text until dismiss(), and it swallows touches meanwhile.
 * showErrorWithStatus shows an alert icon and the text, lets touches through, and goes away by
 * itself after one second.
 */
public class SVProgressHUD {

    private static final long DISMISS_DELAYED = 1000;

    /**
     * Used to find the activity's content frame and to convert dp to pixels.
     */
    private final Context context;
    /**
     * Full-screen frame holding the centered box; having a parent is the showing state.
     */
    private final FrameLayout rootView;
    private final ProgressBar progressBar;
    private final ImageView errorView;
    private final TextView statusView;

    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SVProgressHUD(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(dp(100));
        box.setPadding(dp(16), dp(16), dp(16), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ContextCompat.getColor(context, R.color.widget_hud_bg));
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);

        progressBar = new ProgressBar(context);
        // Both the spinner and the alert icon stay in the box; show hides whichever one does not
        // apply.
        box.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        errorView = new ImageView(context);
        errorView.setImageResource(android.R.drawable.ic_dialog_alert);
        box.addView(errorView, new LinearLayout.LayoutParams(dp(36), dp(36)));
        statusView = new TextView(context);
        statusView.setId(R.id.svprogresshud_status);
        statusView.setTextColor(0xFFFFFFFF);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusView.setGravity(Gravity.CENTER);
        statusView.setPadding(0, dp(8), 0, 0);
        box.addView(statusView);

        rootView.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String status) {
        show(status, false);
    }

    public void showErrorWithStatus(String status) {
        show(status, true);
        // Scheduled after show has cleared any earlier timer, so the HUD stays one second from the
        // latest error.
        rootView.postDelayed(dismissRunnable, DISMISS_DELAYED);
    }

    public boolean isShowing() {
        // True while the overlay is attached anywhere; there is no separate flag.
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // Cancelled first so a pending auto-dismiss cannot fire after a later show.
        rootView.removeCallbacks(dismissRunnable);
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private void show(String status, boolean error) {
        rootView.removeCallbacks(dismissRunnable);
        // The loading HUD blocks touches on the screen below; the error HUD does not.
        rootView.setClickable(!error);
        progressBar.setVisibility(error ? View.GONE : View.VISIBLE);
        errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        statusView.setText(status);
        // A null or empty status hides the text, leaving only the spinner or the icon.
        statusView.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        // Showing while already shown only updates the content, so the overlay is never added
        // twice.
        if (!isShowing()) {
            // The cast throws ClassCastException when the context is not an Activity.
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 100dp at density 1.5 gives 150.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
