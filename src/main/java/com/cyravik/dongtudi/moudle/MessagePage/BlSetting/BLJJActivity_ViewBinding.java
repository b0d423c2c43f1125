/*
 * Connects BLJJActivity's annotated fields and its click handler to views in its layout. The
 * constructor finds each required view by id under the source view and assigns it to the
 * activity's field. It also attaches debouncing click listeners to four of those views, and each
 * one forwards to onViewClicked(View). unbind may run only once: it clears the target, nulls every
 * field and detaches the four listeners, and a second call throws.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BLJJActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private BLJJActivity target;

    /**
     * Held only so unbind can remove the listener attached to the reback view.
     */
    private View view2131297312;

    /**
     * Held only so unbind can remove the listener attached to the iwantchange view.
     */
    private View view2131296826;

    /**
     * Held only so unbind can remove the listener attached to the iwantinvite view.
     */
    private View view2131296827;

    /**
     * Held only so unbind can remove the listener attached to the paynow view.
     */
    private View view2131297030;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public BLJJActivity_ViewBinding(BLJJActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BLJJActivity_ViewBinding(final BLJJActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, if no view
        // has this id. A missing id therefore fails at bind time instead of as a later
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        // castView throws if the view found is not a RelativeLayout.
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on
        // the main thread, so rapid repeated taps don't each reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so the shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iwantchange, "field 'iwantchange' and method 'onViewClicked'");
        target.iwantchange = Utils.castView(view, R.id.iwantchange, "field 'iwantchange'", TextView.class);
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iwantinvite, "field 'iwantinvite' and method 'onViewClicked'");
        target.iwantinvite = Utils.castView(view, R.id.iwantinvite, "field 'iwantinvite'", TextView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and type-checked in one step by
        // findRequiredViewAsType.
        target.btLl = Utils.findRequiredViewAsType(source, R.id.bt_ll, "field 'btLl'", LinearLayout.class);
        target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
        target.youxiaoqi = Utils.findRequiredViewAsType(source, R.id.youxiaoqi, "field 'youxiaoqi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.paynow, "field 'paynow' and method 'onViewClicked'");
        target.paynow = Utils.castView(view, R.id.paynow, "field 'paynow'", TextView.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btLlpay = Utils.findRequiredViewAsType(source, R.id.bt_llpay, "field 'btLlpay'", LinearLayout.class);
        target.bljjIv = Utils.findRequiredViewAsType(source, R.id.bljj_iv, "field 'bljjIv'", ImageView.class);
        target.bljjTx = Utils.findRequiredViewAsType(source, R.id.bljj_tx, "field 'bljjTx'", TextView.class);
        target.autMessage = Utils.findRequiredViewAsType(source, R.id.aut_message, "field 'autMessage'", TextView.class);
        target.blLocation = Utils.findRequiredViewAsType(source, R.id.bl_location, "field 'blLocation'", TextView.class);
        target.blPeople = Utils.findRequiredViewAsType(source, R.id.bl_people, "field 'blPeople'", TextView.class);
        target.morelistData = Utils.findRequiredViewAsType(source, R.id.morelist_data, "field 'morelistData'", ImageView.class);
        target.acDatasnumber = Utils.findRequiredViewAsType(source, R.id.ac_datasnumber, "field 'acDatasnumber'", TextView.class);
        target.acBlRl = Utils.findRequiredViewAsType(source, R.id.ac_bl_rl, "field 'acBlRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BLJJActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the guard above trips on any
        // later call.
        this.target = null;

        // Nulling the fields releases the views even if the activity object is still referenced.
        target.reback = null;
        target.iwantchange = null;
        target.iwantinvite = null;
        target.btLl = null;
        target.payNum = null;
        target.youxiaoqi = null;
        target.paynow = null;
        target.btLlpay = null;
        target.bljjIv = null;
        target.bljjTx = null;
        target.autMessage = null;
        target.blLocation = null;
        target.blPeople = null;
        target.morelistData = null;
        target.acDatasnumber = null;
        target.acBlRl = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
    }
}
