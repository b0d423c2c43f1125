/*
 * Binds BLQRCodeActivity's four view fields by id and sends clicks on the back view, debounced, to
 * onViewClicked(). unbind may run only once: it nulls the fields, detaches the one listener and
 * throws on a repeat call.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BLQRCodeActivity_ViewBinding implements Unbinder {
    private BLQRCodeActivity target;

    /**
     * Kept so unbind can remove the back view's click listener.
     */
    private View view2131297312;

    /**
     * Searches from the decor view, so the activity's content view must be set first.
     */
    @UiThread
    public BLQRCodeActivity_ViewBinding(BLQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BLQRCodeActivity_ViewBinding(final BLQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout has no view with this id, and castView below throws if
        // that view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
        target.blIv = Utils.findRequiredViewAsType(source, R.id.bl_iv, "field 'blIv'", ImageView.class);
        target.blName = Utils.findRequiredViewAsType(source, R.id.bl_name, "field 'blName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BLQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above throws on any second unbind call.
        this.target = null;

        target.reback = null;
        target.qrcodeIv = null;
        target.blIv = null;
        target.blName = null;

        // Detaching the listener drops its captured reference to the activity.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
    }
}
