/*
 * Connects WDGZActivity's annotated fields to views found by id under a source view; the
 * single-argument constructor uses the window's decor view as that source. The reback view also
 * gets a debouncing click listener that calls onViewClicked. unbind nulls the fields and removes
 * that listener, and a second call throws IllegalStateException because target is already null.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class WDGZActivity_ViewBinding implements Unbinder {
  private WDGZActivity target;

  private View rebackView;

  @UiThread
  public WDGZActivity_ViewBinding(WDGZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WDGZActivity_ViewBinding(final WDGZActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener later.
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.zhubanfangrv = Utils.findRequiredViewAsType(source, R.id.zhubanfangrv, "field 'zhubanfangrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WDGZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.number = null;
    target.zhubanfangrv = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
