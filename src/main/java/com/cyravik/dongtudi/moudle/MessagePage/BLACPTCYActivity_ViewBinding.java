/*
 * Binds BLACPTCYActivity's reback button, its RecyclerView blAcRv and its SmartRefreshLayout sm. A
 * click on reback calls the no-argument onViewClicked through a debouncing listener. Unbind clears
 * the three fields, then takes the listener off reback. It may run only once.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyravik.dongtudi.R;

public class BLACPTCYActivity_ViewBinding implements Unbinder {
  private BLACPTCYActivity target;

  /**
   * Kept only so unbind can remove reback's click listener.
   */
  private View viewReback;

  @UiThread
  public BLACPTCYActivity_ViewBinding(BLACPTCYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BLACPTCYActivity_ViewBinding(final BLACPTCYActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no reback view, so a missing id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    viewReback = view;
    // Butterknife's debouncing listener drops a click that follows right after another, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.blAcRv = Utils.findRequiredViewAsType(source, R.id.bl_ac_rv, "field 'blAcRv'", RecyclerView.class);
    // The field is sm, but the layout id is sm_rv; both names must stay as they are for the lookup
    // to succeed.
    target.sm = Utils.findRequiredViewAsType(source, R.id.sm_rv, "field 'sm'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BLACPTCYActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.blAcRv = null;
    target.sm = null;

    // Without this, a later tap would still call onViewClicked on an activity whose fields are
    // cleared.
    viewReback.setOnClickListener(null);
    viewReback = null;
  }
}
