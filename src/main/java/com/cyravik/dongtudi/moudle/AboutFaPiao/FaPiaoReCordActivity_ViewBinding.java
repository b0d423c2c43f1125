/*
 * Binds FaPiaoReCordActivity's back button, list and refresh layout from its layout, and routes
 * back-button clicks to the no-argument onViewClicked. unbind nulls the fields and removes the one
 * listener it kept a reference to.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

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

public class FaPiaoReCordActivity_ViewBinding implements Unbinder {
  private FaPiaoReCordActivity target;

  private View view2131297312;

  @UiThread
  public FaPiaoReCordActivity_ViewBinding(FaPiaoReCordActivity target) {
    // The decor view serves as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoReCordActivity_ViewBinding(final FaPiaoReCordActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view raises an exception naming the field rather than leaving it
    // null.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fapiaorecordRv = Utils.findRequiredViewAsType(source, R.id.fapiaorecord_rv, "field 'fapiaorecordRv'", RecyclerView.class);
    target.smRefreshFapiaorecord = Utils.findRequiredViewAsType(source, R.id.sm_refresh_fapiaorecord, "field 'smRefreshFapiaorecord'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoReCordActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.fapiaorecordRv = null;
    target.smRefreshFapiaorecord = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
