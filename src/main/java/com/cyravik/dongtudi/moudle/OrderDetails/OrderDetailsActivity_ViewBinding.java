/*
 * Connects OrderDetailsActivity's annotated fields to views in a layout and sends clicks on seven
 * views to onViewClicked. Each clickable view is found, cast and stored in the activity, and it is
 * also kept in a field of its own so unbind can remove its listener. Display-only views are found
 * and cast in a single step. unbind nulls every activity field, removes every listener and throws
 * if the bindings were already cleared.
 */
package com.cyravik.dongtudi.moudle.OrderDetails;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * These seven fields keep the clickable views so that unbind can remove their listeners after
   * the activity's fields are nulled.
   */
  private View rebackView;

  private View baomingxinxiRlView;

  private View moneyTxView;

  private View payNowView;

  private View cancelSignView;

  private View ckdzpView;

  private View morelistView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the root of the whole window, so every id is searched for in the full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // Each listener passes the clicked view, so onViewClicked can tell the seven sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.baomingxinxi = Utils.findRequiredViewAsType(source, R.id.baomingxinxi, "field 'baomingxinxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baomingxinxi_rl, "field 'baomingxinxiRl' and method 'onViewClicked'");
    target.baomingxinxiRl = Utils.castView(view, R.id.baomingxinxi_rl, "field 'baomingxinxiRl'", RelativeLayout.class);
    baomingxinxiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only show order data and get no listener.
    target.acImageRv = Utils.findRequiredViewAsType(source, R.id.ac_image_rv, "field 'acImageRv'", ImageView.class);
    target.acTitleRv = Utils.findRequiredViewAsType(source, R.id.ac_title_rv, "field 'acTitleRv'", TextView.class);
    target.acTimeRv = Utils.findRequiredViewAsType(source, R.id.ac_time_rv, "field 'acTimeRv'", TextView.class);
    target.clickItemRv = Utils.findRequiredViewAsType(source, R.id.click_item_rv, "field 'clickItemRv'", RelativeLayout.class);
    target.nameTx = Utils.findRequiredViewAsType(source, R.id.name_tx, "field 'nameTx'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.piaozhongTx = Utils.findRequiredViewAsType(source, R.id.piaozhong_tx, "field 'piaozhongTx'", TextView.class);
    target.piaojiaTx = Utils.findRequiredViewAsType(source, R.id.piaojia_tx, "field 'piaojiaTx'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_sign, "field 'cancelSign' and method 'onViewClicked'");
    // The cast throws if the view found under this id is not a TextView.
    target.cancelSign = Utils.castView(view, R.id.cancel_sign, "field 'cancelSign'", TextView.class);
    cancelSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckdzp, "field 'ckdzp' and method 'onViewClicked'");
    target.ckdzp = Utils.castView(view, R.id.ckdzp, "field 'ckdzp'", TextView.class);
    ckdzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The amount text is clickable as well as the pay button, but both are routed to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.money_tx, "field 'moneyTx' and method 'onViewClicked'");
    target.moneyTx = Utils.castView(view, R.id.money_tx, "field 'moneyTx'", TextView.class);
    moneyTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'pay_now' and method 'onViewClicked'");
    target.pay_now = Utils.castView(view, R.id.pay_now, "field 'pay_now'", TextView.class);
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.morelist, "field 'morelist' and method 'onViewClicked'");
    target.morelist = Utils.castView(view, R.id.morelist, "field 'morelist'", RelativeLayout.class);
    morelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last; it is the section whose visibility the order state controls.
    target.baomingzhelinearLayout = Utils.findRequiredViewAsType(source, R.id.baomingzhexinix, "field 'baomingzhelinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.reback = null;
    target.baomingxinxi = null;
    target.baomingxinxiRl = null;
    target.acImageRv = null;
    target.acTitleRv = null;
    target.acTimeRv = null;
    target.clickItemRv = null;
    target.nameTx = null;
    target.phone = null;
    target.piaozhongTx = null;
    target.piaojiaTx = null;
    target.status = null;
    target.cancelSign = null;
    target.ckdzp = null;
    target.moneyTx = null;
    target.moneyLayout = null;
    target.pay_now = null;
    target.morelist = null;
    target.baomingzhelinearLayout = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    rebackView.setOnClickListener(null);
    rebackView = null;
    baomingxinxiRlView.setOnClickListener(null);
    baomingxinxiRlView = null;
    cancelSignView.setOnClickListener(null);
    cancelSignView = null;
    ckdzpView.setOnClickListener(null);
    ckdzpView = null;
    moneyTxView.setOnClickListener(null);
    moneyTxView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
    morelistView.setOnClickListener(null);
    morelistView = null;
  }
}
