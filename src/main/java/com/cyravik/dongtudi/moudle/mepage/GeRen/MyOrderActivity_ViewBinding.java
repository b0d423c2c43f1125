/*
 * Finds each view MyOrderActivity needs under one root view, casts it to the type of the matching
 * activity field and stores it there, and makes twelve of those views call the activity's single
 * onViewClicked handler. The two-argument constructor does all the work, and the one-argument
 * constructor uses the activity window's decor view as the root. Each clickable view is also kept
 * in a private field of this class so that unbind() can later detach its listener. unbind() may
 * run only once: it nulls every bound field on the activity and every kept view here.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private MyOrderActivity target;

  /**
   * Each of these twelve fields keeps one clickable view so that unbind() can clear its click
   * listener after the activity's own field has been nulled.
   */
  private View view7f0801a6;

  private View view7f0800ca;

  private View view7f0800cc;

  private View view7f0800d1;

  private View view7f08025d;

  private View view7f08016f;

  private View view7f080208;

  private View view7f080266;

  private View view7f0802a4;

  private View view7f0802b7;

  private View view7f0802b8;

  private View view7f0802ae;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is the top of the activity window's view tree, so every id below is searched
    // across the whole screen layout. The layout therefore has to be set before this constructor
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // is only used in that error message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout. Only then is the field assigned,
    // so a failure leaves the activity field unset.
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view7f0801a6 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor routes to the same onViewClicked method. That method
        // has to tell the views apart by the clicked view p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timechoose, "field 'timechoose' and method 'onViewClicked'");
    target.timechoose = Utils.castView(view, R.id.timechoose, "field 'timechoose'", RelativeLayout.class);
    view7f0802ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaifapiao, "field 'kaifapiao' and method 'onViewClicked'");
    target.kaifapiao = Utils.castView(view, R.id.kaifapiao, "field 'kaifapiao'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. These views get no
    // listener, so no copy of them is kept for unbind().
    target.alltx = Utils.findRequiredViewAsType(source, R.id.alltx, "field 'alltx'", TextView.class);
    // The line fields are bound as plain View with no cast, so any view type with this id is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.allorder, "field 'allorder' and method 'onViewClicked'");
    target.allorder = Utils.castView(view, R.id.allorder, "field 'allorder'", LinearLayout.class);
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitpaytx = Utils.findRequiredViewAsType(source, R.id.waitpaytx, "field 'waitpaytx'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.waitpayorder, "field 'waitpayorder' and method 'onViewClicked'");
    target.waitpayorder = Utils.castView(view, R.id.waitpayorder, "field 'waitpayorder'", LinearLayout.class);
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.waitintx = Utils.findRequiredViewAsType(source, R.id.waitintx, "field 'waitintx'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.waitinorder, "field 'waitinorder' and method 'onViewClicked'");
    target.waitinorder = Utils.castView(view, R.id.waitinorder, "field 'waitinorder'", LinearLayout.class);
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishedtx = Utils.findRequiredViewAsType(source, R.id.finishedtx, "field 'finishedtx'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    view = Utils.findRequiredView(source, R.id.finishedorder, "field 'finishedorder' and method 'onViewClicked'");
    target.finishedorder = Utils.castView(view, R.id.finishedorder, "field 'finishedorder'", LinearLayout.class);
    view7f08016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refundtx = Utils.findRequiredViewAsType(source, R.id.refundtx, "field 'refundtx'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    view = Utils.findRequiredView(source, R.id.refundorder, "field 'refundorder' and method 'onViewClicked'");
    target.refundorder = Utils.castView(view, R.id.refundorder, "field 'refundorder'", LinearLayout.class);
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order list and its refresh wrapper are only bound here. Their adapter and refresh
    // callbacks have to be set up by the activity itself.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.orderSm = Utils.findRequiredViewAsType(source, R.id.order_sm, "field 'orderSm'", SmartRefreshLayout.class);
    // The four time-range views (onemonth, threemonth, halfyear, year) share the same click
    // handler as the tabs above.
    view = Utils.findRequiredView(source, R.id.onemonth, "field 'onemonth' and method 'onViewClicked'");
    target.onemonth = Utils.castView(view, R.id.onemonth, "field 'onemonth'", TextView.class);
    view7f080266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threemonth, "field 'threemonth' and method 'onViewClicked'");
    target.threemonth = Utils.castView(view, R.id.threemonth, "field 'threemonth'", TextView.class);
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.halfyear, "field 'halfyear' and method 'onViewClicked'");
    target.halfyear = Utils.castView(view, R.id.halfyear, "field 'halfyear'", TextView.class);
    view7f0802b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    view7f0802b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaixuanLl = Utils.findRequiredViewAsType(source, R.id.shaixuan_ll, "field 'shaixuanLl'", LinearLayout.class);
    target.ttTx = Utils.findRequiredViewAsType(source, R.id.tt_tx, "field 'ttTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local variable so that this.target can be cleared first while
    // the fields are still reached through the local copy.
    MyOrderActivity target = this.target;
    // A second call finds target already null and fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, including the ones
    // that never had a listener.
    target.reback = null;
    target.timechoose = null;
    target.kaifapiao = null;
    target.alltx = null;
    target.line1 = null;
    target.allorder = null;
    target.waitpaytx = null;
    target.line2 = null;
    target.waitpayorder = null;
    target.waitintx = null;
    target.line3 = null;
    target.waitinorder = null;
    target.finishedtx = null;
    target.line4 = null;
    target.finishedorder = null;
    target.refundtx = null;
    target.line5 = null;
    target.refundorder = null;
    target.orderRv = null;
    target.orderSm = null;
    target.onemonth = null;
    target.threemonth = null;
    target.halfyear = null;
    target.year = null;
    target.shaixuanLl = null;
    target.ttTx = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer refer back to the activity. Each kept view is then nulled so that this binding holds
    // no views either.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f0802ae.setOnClickListener(null);
    view7f0802ae = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f08016f.setOnClickListener(null);
    view7f08016f = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f080266.setOnClickListener(null);
    view7f080266 = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
  }
}
