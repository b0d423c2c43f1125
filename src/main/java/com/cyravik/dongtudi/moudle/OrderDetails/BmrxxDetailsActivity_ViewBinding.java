/*
 * Connects BmrxxDetailsActivity's annotated fields to views in a layout and routes clicks on the
 * back button to onViewClicked. The constructor finds each view, fills the field and keeps the
 * clickable view so that unbind can remove its listener and null every field.
 */
package com.cyravik.dongtudi.moudle.OrderDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BmrxxDetailsActivity_ViewBinding implements Unbinder {
  private BmrxxDetailsActivity target;

  private View rebackView;

  @UiThread
  public BmrxxDetailsActivity_ViewBinding(BmrxxDetailsActivity target) {
    // The window's decor view is the root of the activity's whole layout, so both ids are searched
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BmrxxDetailsActivity_ViewBinding(final BmrxxDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BmrxxDetailsActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.rv = null;

    // Removing the listener stops the view from calling the activity after unbinding.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
