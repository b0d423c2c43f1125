/*
 * Binds the refund settings screen's views onto the activity's fields by resource id and routes
 * taps on the back view to the activity's onViewClicked(); unbind() undoes all of it. The
 * one-argument constructor searches the activity's whole decor view. Each lookup throws with the
 * quoted field name if the view is missing or has another type, so a layout change shows up at
 * bind time.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ReFundSettingActivity_ViewBinding implements Unbinder {
  private ReFundSettingActivity target;

  /**
   * Kept so unbind() can detach the click listener from the same view it was set on.
   */
  private View rebackView;

  @UiThread
  public ReFundSettingActivity_ViewBinding(ReFundSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReFundSettingActivity_ViewBinding(final ReFundSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // The debouncing listener keeps a quick burst of taps from calling onViewClicked() more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.refundmodeRg = Utils.findRequiredViewAsType(source, R.id.refundmode_rg, "field 'refundmodeRg'", RadioGroup.class);
    target.refundmode1 = Utils.findRequiredViewAsType(source, R.id.refundmode_1, "field 'refundmode1'", RadioButton.class);
    target.refundmode2 = Utils.findRequiredViewAsType(source, R.id.refundmode_2, "field 'refundmode2'", RadioButton.class);
    target.refundmode3 = Utils.findRequiredViewAsType(source, R.id.refundmode_3, "field 'refundmode3'", RadioButton.class);
    target.refundmode4 = Utils.findRequiredViewAsType(source, R.id.refundmode_4, "field 'refundmode4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReFundSettingActivity target = this.target;
    // Clearing target first makes a second unbind() call throw instead of running again on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.refundmodeRg = null;
    target.refundmode1 = null;
    target.refundmode2 = null;
    target.refundmode3 = null;
    target.refundmode4 = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
