/*
 * Connects CheckTicketActivity's back button, RecyclerView and refresh layout to its fields by
 * view id. Clicks on the back button go to the no-argument onViewClicked. unbind clears the fields
 * and the one listener, and it may be called only once.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckTicketActivity_ViewBinding implements Unbinder {
  private CheckTicketActivity target;

  private View rebackView;

  @UiThread
  public CheckTicketActivity_ViewBinding(CheckTicketActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTicketActivity_ViewBinding(final CheckTicketActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description names both the field and the click method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list and refresh layout are bound as fields only, with no click handling.
    target.checkticetRv = Utils.findRequiredViewAsType(source, R.id.checkticet_rv, "field 'checkticetRv'", RecyclerView.class);
    target.smartRefreshCheckticket = Utils.findRequiredViewAsType(source, R.id.smartRefresh_checkticket, "field 'smartRefreshCheckticket'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTicketActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.checkticetRv = null;
    target.smartRefreshCheckticket = null;

    // Only the back button had a listener, so it is the only one removed.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
