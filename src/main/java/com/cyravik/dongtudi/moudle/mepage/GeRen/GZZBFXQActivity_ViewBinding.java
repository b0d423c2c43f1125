/*
 * Connects GZZBFXQActivity's annotated view fields to the views with matching ids and routes
 * clicks on the back button to onViewClicked. The constructor fills the fields. unbind nulls them
 * again and removes the click listener, and it can run only once per binding.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GZZBFXQActivity_ViewBinding implements Unbinder {
  private GZZBFXQActivity target;

  private View rebackView;

  @UiThread
  public GZZBFXQActivity_ViewBinding(GZZBFXQActivity target) {
    // The single-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZZBFXQActivity_ViewBinding(final GZZBFXQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    rebackView = view;
    // The debouncing listener drops repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zbfrv = Utils.findRequiredViewAsType(source, R.id.zbfrv, "field 'zbfrv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smrv, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZZBFXQActivity target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.zbfrv = null;
    target.smartRefreshLayout = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
