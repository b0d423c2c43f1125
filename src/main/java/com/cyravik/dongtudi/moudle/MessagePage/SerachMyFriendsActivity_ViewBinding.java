/*
 * Binds the reback, searchTx and scRv fields of SerachMyFriendsActivity from its layout and sends
 * clicks on the first two to onViewClicked(View), which switches on the view id. Only the two
 * clickable views are kept here, so that unbind can null all three activity fields and remove both
 * listeners. The target field also records that unbind has not yet run.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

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

public class SerachMyFriendsActivity_ViewBinding implements Unbinder {
  private SerachMyFriendsActivity target;

  private View rebackView;

  private View searchTxView;

  @UiThread
  public SerachMyFriendsActivity_ViewBinding(SerachMyFriendsActivity target) {
    // Lookups start at the decor view, which covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachMyFriendsActivity_ViewBinding(final SerachMyFriendsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell reback from search_tx by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tx, "field 'searchTx' and method 'onViewClicked'");
    target.searchTx = Utils.castView(view, R.id.search_tx, "field 'searchTx'", TextView.class);
    searchTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scRv has no click handler, so only the field is set and nothing is kept for unbind.
    target.scRv = Utils.findRequiredViewAsType(source, R.id.sc_rv, "field 'scRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachMyFriendsActivity target = this.target;
    // Stops a second unbind before it would call methods on the view fields that the first call
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.searchTx = null;
    target.scRv = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
    searchTxView.setOnClickListener(null);
    searchTxView = null;
  }
}
