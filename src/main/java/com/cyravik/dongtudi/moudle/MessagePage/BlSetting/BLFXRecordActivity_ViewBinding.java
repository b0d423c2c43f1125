/*
 * Connects BLFXRecordActivity to its layout. It looks up four views by id under the activity's
 * decor view, or under a given root, and stores them in the activity's fields. Clicks on the back
 * view go through a debouncing listener to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BLFXRecordActivity_ViewBinding implements Unbinder {
    private BLFXRecordActivity target;

    /**
     * The back view is kept here so unbind can still detach its click listener after the
     * activity's field has been set to null.
     */
    private View rebackView;

    @UiThread
    public BLFXRecordActivity_ViewBinding(BLFXRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BLFXRecordActivity_ViewBinding(final BLFXRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and handler used in that error.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        rebackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.idrv = Utils.findRequiredViewAsType(source, R.id.idrv, "field 'idrv'", RecyclerView.class);
        target.sm_rv = Utils.findRequiredViewAsType(source, R.id.sm_rv, "field 'sm_rv'", SmartRefreshLayout.class);
        target.tt_tx = Utils.findRequiredViewAsType(source, R.id.tt_tx, "field 'tt_tx'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BLFXRecordActivity target = this.target;
        // A second unbind throws IllegalStateException, because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.idrv = null;
        target.sm_rv = null;
        target.tt_tx = null;

        rebackView.setOnClickListener(null);
        rebackView = null;
    }
}
