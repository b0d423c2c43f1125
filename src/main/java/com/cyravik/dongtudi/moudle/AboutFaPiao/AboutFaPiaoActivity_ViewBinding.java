/*
 * Connects AboutFaPiaoActivity's annotated fields and its onViewClicked handler to the views of
 * its layout. The constructor looks up each view by id, assigns it to the activity and attaches
 * click listeners to reback, next and fapiaorecord. unbind reverses this, and the three view
 * fields are kept so it can remove those listeners.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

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

public class AboutFaPiaoActivity_ViewBinding implements Unbinder {
  private AboutFaPiaoActivity target;

  private View view2131297312;

  private View view2131296971;

  private View view2131296674;

  @UiThread
  public AboutFaPiaoActivity_ViewBinding(AboutFaPiaoActivity target) {
    // With no explicit root, views are searched for in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutFaPiaoActivity_ViewBinding(final AboutFaPiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fapiaoRv = Utils.findRequiredViewAsType(source, R.id.fapiao_rv, "field 'fapiaoRv'", RecyclerView.class);
    target.smRefreshFapiao = Utils.findRequiredViewAsType(source, R.id.sm_refresh_fapiao, "field 'smRefreshFapiao'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fapiaorecord, "field 'rc' and method 'onViewClicked'");
    target.rc = Utils.castView(view, R.id.fapiaorecord, "field 'rc'", TextView.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFaPiaoActivity target = this.target;
    // Clearing target first makes a second unbind fail fast rather than touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.next = null;
    target.fapiaoRv = null;
    target.smRefreshFapiao = null;
    target.rc = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // listener objects.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
