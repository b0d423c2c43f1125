/*
 * Connects BLAnnActivity's reback, save, rvAnn, textann and smRv fields to views found under a
 * root view. It also attaches click listeners to reback and save, and both forward to the same
 * onViewClicked. unbind clears the fields and detaches both listeners, and may be called only
 * once.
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

public class BLAnnActivity_ViewBinding implements Unbinder {
    private BLAnnActivity target;

    private View view2131297312;
    private View view2131297388;

    @UiThread
    public BLAnnActivity_ViewBinding(BLAnnActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BLAnnActivity_ViewBinding(final BLAnnActivity target, View source) {
        this.target = target;

        View view;
        // A missing reback id fails here. The view is also stored so unbind can remove its
        // listener later.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        // DebouncingOnClickListener ignores quick repeat taps. The clicked view is passed through
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // save goes through the same steps as reback and calls the same handler.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view2131297388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no click handling and are only located and cast to their field
        // types.
        target.rvAnn = Utils.findRequiredViewAsType(source, R.id.rv_ann, "field 'rvAnn'", RecyclerView.class);
        target.textann = Utils.findRequiredViewAsType(source, R.id.textann, "field 'textann'", TextView.class);
        target.smRv = Utils.findRequiredViewAsType(source, R.id.sm_rv, "field 'smRv'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BLAnnActivity target = this.target;
        // Throws on a repeated unbind, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.save = null;
        target.rvAnn = null;
        target.textann = null;
        target.smRv = null;

        // Both stored views lose their listeners so they stop referencing the activity.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297388.setOnClickListener(null);
        view2131297388 = null;
    }
}
