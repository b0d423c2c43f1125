/*
 * Connects NewFriendsActivity's views to its fields and sends taps on the back and add views to
 * its onViewClicked; unbind reverses every assignment.
 */
package com.cyravik.dongtudi.moudle.NewFriends;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFriendsActivity_ViewBinding implements Unbinder {
  private NewFriendsActivity target;

  /**
   * Kept so unbind can remove this view's click listener; view7f090065 does the same for the add
   * view.
   */
  private View view7f090420;

  private View view7f090065;

  @UiThread
  public NewFriendsActivity_ViewBinding(NewFriendsActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendsActivity_ViewBinding(final NewFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the layout, so
    // a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view7f090420 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addfriends, "field 'addfriends' and method 'onViewClicked'");
    target.addfriends = Utils.castView(view, R.id.addfriends, "field 'addfriends'", TextView.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smRv = Utils.findRequiredViewAsType(source, R.id.sm_rv, "field 'smRv'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendsActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.addfriends = null;
    target.rv = null;
    target.smRv = null;

    // Removing the listeners drops the views' references to the activity once bindings are
    // cleared.
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
