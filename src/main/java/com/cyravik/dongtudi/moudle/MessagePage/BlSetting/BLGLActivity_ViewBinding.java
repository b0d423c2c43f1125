/*
 * Connects BLGLActivity to its layout. It looks up five views by id under the activity's decor
 * view, or under a given root, and stores them in the activity's fields. The back view, the
 * more-partners view and the money-list view each get a debouncing click listener that calls
 * onViewClicked, which tells them apart by view id. unbind clears the fields, detaches those three
 * listeners and releases the activity, and it may run only once.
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

public class BLGLActivity_ViewBinding implements Unbinder {
    private BLGLActivity target;

    /**
     * These three hold the clickable views so unbind can detach their listeners even after the
     * activity's fields have been set to null.
     */
    private View rebackView;
    private View hhrmoreView;
    private View morelistMoneyView;

    @UiThread
    public BLGLActivity_ViewBinding(BLGLActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BLGLActivity_ViewBinding(final BLGLActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The same local variable is
        // then reused for each clickable view.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        rebackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The list and text views are bound by type only, because they have no click handler.
        target.bldetailsrv = Utils.findRequiredViewAsType(source, R.id.bldetailsrv, "field 'bldetailsrv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.hhrmore, "field 'hhrmore' and method 'onViewClicked'");
        target.hhrmore = Utils.castView(view, R.id.hhrmore, "field 'hhrmore'", RelativeLayout.class);
        hhrmoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.morelist_money, "field 'morelistMoney' and method 'onViewClicked'");
        target.morelistMoney = Utils.castView(view, R.id.morelist_money, "field 'morelistMoney'", RelativeLayout.class);
        morelistMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.acmoneyTx = Utils.findRequiredViewAsType(source, R.id.acmoney_tx, "field 'acmoneyTx'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BLGLActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException, because target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.bldetailsrv = null;
        target.hhrmore = null;
        target.morelistMoney = null;
        target.acmoneyTx = null;

        // The listeners are removed so the views stop holding handlers that call back into the
        // released activity.
        rebackView.setOnClickListener(null);
        rebackView = null;
        hhrmoreView.setOnClickListener(null);
        hhrmoreView = null;
        morelistMoneyView.setOnClickListener(null);
        morelistMoneyView = null;
    }
}
