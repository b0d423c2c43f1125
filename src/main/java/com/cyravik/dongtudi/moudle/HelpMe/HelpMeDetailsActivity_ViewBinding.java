/*
 * Connects HelpMeDetailsActivity's annotated fields and its back-button handler to the views of
 * its layout, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view. The lookup helpers fail fast if a required id is missing or the view has the wrong type.
 */
package com.cyravik.dongtudi.moudle.HelpMe;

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

public class HelpMeDetailsActivity_ViewBinding implements Unbinder {
  private HelpMeDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View rebackView;

  @UiThread
  public HelpMeDetailsActivity_ViewBinding(HelpMeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMeDetailsActivity_ViewBinding(final HelpMeDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qarv = Utils.findRequiredViewAsType(source, R.id.qarv, "field 'qarv'", RecyclerView.class);
    target.tt_tx = Utils.findRequiredViewAsType(source, R.id.tt_tx, "field 'tt_tx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMeDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.qarv = null;
    target.tt_tx = null;

    // The listener is removed from the saved view, since clearing the activity fields does not
    // detach it.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
