/*
 * Wires ConfirmConsignmentActivity's annotated fields to views found under a root view and routes
 * clicks on four of them to its onViewClicked. Each lookup is required, so the activity's layout
 * must already be set when the constructor runs. unbind reverses the work exactly once, clearing
 * the fields and detaching the listeners.
 */
package com.cyravik.dongtudi.moudle.Consignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ConfirmConsignmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ConfirmConsignmentActivity target;

  /**
   * The four click views are kept only so unbind can detach the listeners attached in the
   * constructor.
   */
  private View rebackClickView;

  private View wxpayRlClickView;

  private View alipayRlClickView;

  private View payNowClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public ConfirmConsignmentActivity_ViewBinding(ConfirmConsignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmConsignmentActivity_ViewBinding(final ConfirmConsignmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws an IllegalStateException carrying this description
    // when the id is absent, so a layout without it fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap delivers a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display text or hold checked state are looked up and cast in one step, with
    // no listener attached.
    target.hhrfr = Utils.findRequiredViewAsType(source, R.id.hhrfr, "field 'hhrfr'", TextView.class);
    target.ptcyfr = Utils.findRequiredViewAsType(source, R.id.ptcyfr, "field 'ptcyfr'", TextView.class);
    target.dxfy = Utils.findRequiredViewAsType(source, R.id.dxfy, "field 'dxfy'", TextView.class);
    target.wxCheckbox = Utils.findRequiredViewAsType(source, R.id.wx_checkbox, "field 'wxCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.wxpay_rl, "field 'wxpayRl' and method 'onViewClicked'");
    target.wxpayRl = Utils.castView(view, R.id.wxpay_rl, "field 'wxpayRl'", RelativeLayout.class);
    wxpayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayCheckbox = Utils.findRequiredViewAsType(source, R.id.alipay_checkbox, "field 'alipayCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'alipayRl' and method 'onViewClicked'");
    target.alipayRl = Utils.castView(view, R.id.alipay_rl, "field 'alipayRl'", RelativeLayout.class);
    alipayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'pay_now' and method 'onViewClicked'");
    target.pay_now = Utils.castView(view, R.id.pay_now, "field 'pay_now'", TextView.class);
    payNowClickView = view;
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
    // Copies the target to a local before nulling the field, so the clears below still reach the
    // activity.
    ConfirmConsignmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.hhrfr = null;
    target.ptcyfr = null;
    target.dxfy = null;
    target.wxCheckbox = null;
    target.wxpayRl = null;
    target.alipayCheckbox = null;
    target.alipayRl = null;
    target.pay_now = null;

    // Removing the listeners drops the reference the views hold to the activity through the
    // anonymous listener classes.
    rebackClickView.setOnClickListener(null);
    rebackClickView = null;
    wxpayRlClickView.setOnClickListener(null);
    wxpayRlClickView = null;
    alipayRlClickView.setOnClickListener(null);
    alipayRlClickView = null;
    payNowClickView.setOnClickListener(null);
    payNowClickView = null;
  }
}
