/*
 * Binds PosterStoreActivity's back button, routing its clicks to onViewClicked, and its poster
 * RecyclerView; unbind clears both fields and the button's listener and may be called only once.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class PosterStoreActivity_ViewBinding implements Unbinder {
  private PosterStoreActivity target;

  private View rebackView;

  @UiThread
  public PosterStoreActivity_ViewBinding(PosterStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterStoreActivity_ViewBinding(final PosterStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType finds and casts in one step; the grid gets no click listener here.
    target.posterRv = Utils.findRequiredViewAsType(source, R.id.poster_rv, "field 'posterRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.posterRv = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
