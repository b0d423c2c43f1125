/*
 * Connects AcHomeSearchActivity's annotated fields to the views of its layout. Clicks on both
 * reback and search_tx go to the single onViewClicked, which tells them apart by view id. The
 * one-argument constructor searches the window's decor view, and the lookup helpers fail fast if
 * an id is missing or the view has the wrong type. unbind reverses every binding and listener.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class AcHomeSearchActivity_ViewBinding implements Unbinder {
  private AcHomeSearchActivity target;

  /**
   * Kept together with searchTxView so that unbind can detach the two click listeners.
   */
  private View rebackView;

  private View searchTxView;

  @UiThread
  public AcHomeSearchActivity_ViewBinding(AcHomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcHomeSearchActivity_ViewBinding(final AcHomeSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // Passes the clicked view so onViewClicked can switch on its id; repeat clicks that arrive
    // before the previous one has been handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for the second clickable view once the first has been saved in
    // rebackView.
    view = Utils.findRequiredView(source, R.id.search_tx, "field 'searchTx' and method 'onViewClicked'");
    target.searchTx = Utils.castView(view, R.id.search_tx, "field 'searchTx'", TextView.class);
    searchTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ac_rv = Utils.findRequiredViewAsType(source, R.id.ac_rv, "field 'ac_rv'", RecyclerView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcHomeSearchActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.searchTx = null;
    target.ac_rv = null;
    target.textContent = null;

    // The listeners are removed from the saved views, since clearing the activity fields does not
    // detach them.
    rebackView.setOnClickListener(null);
    rebackView = null;
    searchTxView.setOnClickListener(null);
    searchTxView = null;
  }
}
