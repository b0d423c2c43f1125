/*
 * Binds CaoGaoxiangActivity's views by id into its fields and sends clicks on the reback view to
 * onViewClicked. The constructor looks up each required view under the given root. unbind releases
 * the fields and the listener again, and it may run only once.
 */
package com.cyravik.dongtudi.moudle.caogaoxiang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class CaoGaoxiangActivity_ViewBinding implements Unbinder {
  private CaoGaoxiangActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View rebackView;

  @UiThread
  public CaoGaoxiangActivity_ViewBinding(CaoGaoxiangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaoGaoxiangActivity_ViewBinding(final CaoGaoxiangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps finishes the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.caogaoxiangrv = Utils.findRequiredViewAsType(source, R.id.caogaoxiangrv, "field 'caogaoxiangrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaoGaoxiangActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.caogaoxiangrv = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
