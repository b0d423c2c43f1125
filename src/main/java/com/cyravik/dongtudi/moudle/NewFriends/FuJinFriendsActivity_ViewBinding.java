/*
 * Binds FuJinFriendsActivity's rv, smRv, reback and groupMore by id from a root view, or from the
 * window's decor view when only the activity is given. Clicks on reback and groupMore both go to
 * the activity's single onViewClicked(View) through debouncing listeners. unbind nulls the four
 * fields, detaches both listeners and throws if it is called a second time.
 */
package com.cyravik.dongtudi.moudle.NewFriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuJinFriendsActivity_ViewBinding implements Unbinder {
  private FuJinFriendsActivity target;

  private View rebackView;

  private View groupMoreView;

  @UiThread
  public FuJinFriendsActivity_ViewBinding(FuJinFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuJinFriendsActivity_ViewBinding(final FuJinFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smRv = Utils.findRequiredViewAsType(source, R.id.sm_rv, "field 'smRv'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // Each clickable view is kept in its own field so unbind can remove its listener after the
    // target's fields are nulled.
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's switch can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_more, "field 'groupMore' and method 'onViewClicked'");
    target.groupMore = Utils.castView(view, R.id.group_more, "field 'groupMore'", ImageView.class);
    groupMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as reback; groupMore's id selects the map branch.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FuJinFriendsActivity target = this.target;
    // A second unbind finds target already nulled by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smRv = null;
    target.reback = null;
    target.groupMore = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
    groupMoreView.setOnClickListener(null);
    groupMoreView = null;
  }
}
