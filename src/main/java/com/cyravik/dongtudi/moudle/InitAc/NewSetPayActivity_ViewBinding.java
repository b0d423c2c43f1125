/*
 * Connects NewSetPayActivity to its layout. For each of eight ids it finds the required view,
 * casts it to the field's type, stores it in the activity's field and routes its clicks to
 * onViewClicked. The views are also kept here so unbind can detach their listeners and clear the
 * activity's fields, after which this binding cannot be used again.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class NewSetPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the binding as already released.
   */
  private NewSetPayActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners later.
   */
  private View rebackView;
  private View saveView;
  private View ttRlView;
  private View refundMoreView;
  private View refundTextView;
  private View gotorefundView;
  private View setpayRvView;
  private View addpzView;

  @UiThread
  public NewSetPayActivity_ViewBinding(NewSetPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSetPayActivity_ViewBinding(final NewSetPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, naming
    // both the field and the handler.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    // The debouncing listener suppresses rapid repeat clicks; each bound view forwards itself so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_rl, "field 'ttRl' and method 'onViewClicked'");
    target.ttRl = Utils.castView(view, R.id.tt_rl, "field 'ttRl'", RelativeLayout.class);
    ttRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_more, "field 'refundMore' and method 'onViewClicked'");
    target.refundMore = Utils.castView(view, R.id.refund_more, "field 'refundMore'", ImageView.class);
    refundMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_text, "field 'refundText' and method 'onViewClicked'");
    target.refundText = Utils.castView(view, R.id.refund_text, "field 'refundText'", TextView.class);
    refundTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotorefund_ll, "field 'gotorefundLl' and method 'onViewClicked'");
    target.gotorefundLl = Utils.castView(view, R.id.gotorefund_ll, "field 'gotorefundLl'", RelativeLayout.class);
    gotorefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView itself also gets a click listener, routed to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.setpay_rv, "field 'setpayRv' and method 'onViewClicked'");
    target.setpayRv = Utils.castView(view, R.id.setpay_rv, "field 'setpayRv'", RecyclerView.class);
    setpayRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addpz_tx, "field 'addpzTx' and method 'onViewClicked'");
    target.addpzTx = Utils.castView(view, R.id.addpz_tx, "field 'addpzTx'", TextView.class);
    addpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSetPayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first, then the listeners are detached from the saved views and
    // those references dropped.
    target.reback = null;
    target.save = null;
    target.ttRl = null;
    target.refundMore = null;
    target.refundText = null;
    target.gotorefundLl = null;
    target.setpayRv = null;
    target.addpzTx = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    ttRlView.setOnClickListener(null);
    ttRlView = null;
    refundMoreView.setOnClickListener(null);
    refundMoreView = null;
    refundTextView.setOnClickListener(null);
    refundTextView = null;
    gotorefundView.setOnClickListener(null);
    gotorefundView = null;
    setpayRvView.setOnClickListener(null);
    setpayRvView = null;
    addpzView.setOnClickListener(null);
    addpzView = null;
  }
}
