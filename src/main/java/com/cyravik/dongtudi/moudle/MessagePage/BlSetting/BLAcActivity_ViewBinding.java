/*
 * Connects BLAcActivity's reback, blAcRv and sm fields to views found under a root view, and
 * routes clicks on reback to onViewClicked. unbind reverses each step and may run once only.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BLAcActivity_ViewBinding implements Unbinder {
    private BLAcActivity target;

    private View view2131297312;

    @UiThread
    public BLAcActivity_ViewBinding(BLAcActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BLAcActivity_ViewBinding(final BLAcActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, so the layout must contain reback. The
        // same view object is also kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.blAcRv = Utils.findRequiredViewAsType(source, R.id.bl_ac_rv, "field 'blAcRv'", RecyclerView.class);
        target.sm = Utils.findRequiredViewAsType(source, R.id.sm_rv, "field 'sm'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BLAcActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.blAcRv = null;
        target.sm = null;

        // The listener is removed so the view stops holding a reference to the activity.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
    }
}
