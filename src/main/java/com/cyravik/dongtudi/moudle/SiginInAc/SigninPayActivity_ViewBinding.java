/*
 * Connects a SigninPayActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it, cast to the expected class, in the matching activity field. Five of
 * those views (reback, the wxpay, alipay and yue rows, and payNow) also get a click listener that
 * forwards to the activity's single onViewClicked method. Those five views are kept in this
 * object's own fields so that unbind can detach their listeners. After a successful unbind, every
 * bound field of the activity is null, and a second call throws.
 */
package com.cyravik.dongtudi.moudle.SiginInAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class SigninPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SigninPayActivity target;

  /**
   * This field and the four below hold the clickable views only so that unbind can remove their
   * listeners later.
   */
  private View view2131297312;

  private View view2131297696;

  private View view2131296368;

  private View view2131297708;

  private View view2131297026;

  @UiThread
  public SigninPayActivity_ViewBinding(SigninPayActivity target) {
    // Searches from the window's decor view, so any id in the activity's window is found. The
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigninPayActivity_ViewBinding(final SigninPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id. The description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound without listeners. Each lookup throws if the id is missing or the view
    // is not of the given class.
    target.acImageRv = Utils.findRequiredViewAsType(source, R.id.ac_image_rv, "field 'acImageRv'", ImageView.class);
    target.acTitleRv = Utils.findRequiredViewAsType(source, R.id.ac_title_rv, "field 'acTitleRv'", TextView.class);
    target.acTimeRv = Utils.findRequiredViewAsType(source, R.id.ac_time_rv, "field 'acTimeRv'", TextView.class);
    target.acWhereRv = Utils.findRequiredViewAsType(source, R.id.ac_where_rv, "field 'acWhereRv'", TextView.class);
    target.acMoneyRv = Utils.findRequiredViewAsType(source, R.id.ac_money_rv, "field 'acMoneyRv'", TextView.class);
    target.acItem = Utils.findRequiredViewAsType(source, R.id.ac_item, "field 'acItem'", RelativeLayout.class);
    target.ticketName = Utils.findRequiredViewAsType(source, R.id.ticket_name, "field 'ticketName'", TextView.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.wxCheckbox = Utils.findRequiredViewAsType(source, R.id.wx_checkbox, "field 'wxCheckbox'", CheckBox.class);
    // All clickable views share onViewClicked, so the activity must tell them apart by the id of
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.wxpay_rl, "field 'wxpayRl' and method 'onViewClicked'");
    target.wxpayRl = Utils.castView(view, R.id.wxpay_rl, "field 'wxpayRl'", RelativeLayout.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alipayCheckbox = Utils.findRequiredViewAsType(source, R.id.alipay_checkbox, "field 'alipayCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.alipay_rl, "field 'alipayRl' and method 'onViewClicked'");
    target.alipayRl = Utils.castView(view, R.id.alipay_rl, "field 'alipayRl'", RelativeLayout.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yueCheckbox = Utils.findRequiredViewAsType(source, R.id.yue_checkbox, "field 'yueCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.yue_rl, "field 'yueRl' and method 'onViewClicked'");
    target.yueRl = Utils.castView(view, R.id.yue_rl, "field 'yueRl'", RelativeLayout.class);
    view2131297708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // payNow uses the same handler as the selection rows. Its action depends only on how the
    // activity treats this view's id.
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'payNow' and method 'onViewClicked'");
    target.payNow = Utils.castView(view, R.id.pay_now, "field 'payNow'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninPayActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here rather than part-way
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.acImageRv = null;
    target.acTitleRv = null;
    target.acTimeRv = null;
    target.acWhereRv = null;
    target.acMoneyRv = null;
    target.acItem = null;
    target.ticketName = null;
    target.ticketPrice = null;
    target.wxCheckbox = null;
    target.wxpayRl = null;
    target.alipayCheckbox = null;
    target.alipayRl = null;
    target.yueCheckbox = null;
    target.yueRl = null;
    target.payNow = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which
    // capture the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297708.setOnClickListener(null);
    view2131297708 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
  }
}
