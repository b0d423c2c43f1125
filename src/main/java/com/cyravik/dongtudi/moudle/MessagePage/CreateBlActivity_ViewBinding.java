/*
 * Binds the tribe-type screen's views to fields of CreateBlActivity and sends clicks on five of
 * them to its onViewClicked. reback, freeType, payType, lincese and createblNow get listeners, and
 * their views are kept in private fields. isAgree, freeTypeRl and payTypeRl are only looked up and
 * cast. The click targets free_type and pay_type are separate views from the free_type_rl and
 * pay_type_rl rows that the activity recolours. unbind nulls all eight activity fields, then
 * removes the five listeners. It can be called only once.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class CreateBlActivity_ViewBinding implements Unbinder {
  private CreateBlActivity target;

  private View rebackClick;
  private View freeTypeClick;
  private View payTypeClick;
  private View linceseClick;
  private View createblNowClick;

  @UiThread
  public CreateBlActivity_ViewBinding(CreateBlActivity target) {
    // Without a given root, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBlActivity_ViewBinding(final CreateBlActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, with a message naming both the field and the click method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // Saved so unbind can still reach the view after target.reback has been set to null.
    rebackClick = view;
    // Every clickable view gets its own debouncing listener, and each one forwards to the same
    // onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_type, "field 'freeType' and method 'onViewClicked'");
    target.freeType = Utils.castView(view, R.id.free_type, "field 'freeType'", LinearLayout.class);
    freeTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type, "field 'payType' and method 'onViewClicked'");
    target.payType = Utils.castView(view, R.id.pay_type, "field 'payType'", LinearLayout.class);
    payTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound without a listener; c_bl only reads its checked state when creation is
    // requested.
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.lincese, "field 'lincese' and method 'onViewClicked'");
    target.lincese = Utils.castView(view, R.id.lincese, "field 'lincese'", TextView.class);
    linceseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createbl_now, "field 'createblNow' and method 'onViewClicked'");
    target.createblNow = Utils.castView(view, R.id.createbl_now, "field 'createblNow'", TextView.class);
    createblNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows are bound after the clickable views, but nothing reads them until a type is
    // tapped, so the order here does not matter.
    target.freeTypeRl = Utils.findRequiredViewAsType(source, R.id.free_type_rl, "field 'freeTypeRl'", RelativeLayout.class);
    target.payTypeRl = Utils.findRequiredViewAsType(source, R.id.pay_type_rl, "field 'payTypeRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBlActivity target = this.target;
    // Clearing target before the field resets makes a second unbind fail fast instead of throwing
    // a NullPointerException on an already-released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.freeType = null;
    target.payType = null;
    target.isAgree = null;
    target.lincese = null;
    target.createblNow = null;
    target.freeTypeRl = null;
    target.payTypeRl = null;

    // Detaching the listeners drops the views' references to the anonymous classes that capture
    // the activity.
    rebackClick.setOnClickListener(null);
    rebackClick = null;
    freeTypeClick.setOnClickListener(null);
    freeTypeClick = null;
    payTypeClick.setOnClickListener(null);
    payTypeClick = null;
    linceseClick.setOnClickListener(null);
    linceseClick = null;
    createblNowClick.setOnClickListener(null);
    createblNowClick = null;
  }
}
