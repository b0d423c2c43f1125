/*
 * Connects BlPeopleActivity's annotated fields and back handler to the views of its layout. The
 * constructor looks up each view by id and stores it on the activity. It also gives the back view
 * a click listener that calls onViewClicked. unbind reverses this once: it nulls the fields and
 * removes the listener so the view no longer refers to the activity.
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

public class BlPeopleActivity_ViewBinding implements Unbinder {
    private BlPeopleActivity target;

    /**
     * Kept so unbind can detach its click listener later.
     */
    private View rebackView;

    @UiThread
    public BlPeopleActivity_ViewBinding(BlPeopleActivity target) {
        // With no source given, lookups run under the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlPeopleActivity_ViewBinding(final BlPeopleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout has no view with
        // this id.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        rebackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.blPeopleRv = Utils.findRequiredViewAsType(source, R.id.bl_people_rv, "field 'blPeopleRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlPeopleActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.blPeopleRv = null;

        rebackView.setOnClickListener(null);
        rebackView = null;
    }
}
