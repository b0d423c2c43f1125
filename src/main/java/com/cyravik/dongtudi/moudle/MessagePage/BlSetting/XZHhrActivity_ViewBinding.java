/*
 * Binds XZHhrActivity's reback and rv fields by id from a root view and routes clicks on reback to
 * onViewClicked through a debouncing listener. The one-argument constructor uses the window's
 * decor view as that root. unbind undoes the binding.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class XZHhrActivity_ViewBinding implements Unbinder {
  private XZHhrActivity target;

  private View rebackView;

  @UiThread
  public XZHhrActivity_ViewBinding(XZHhrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XZHhrActivity_ViewBinding(final XZHhrActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // The clicked view is kept in its own field so unbind can detach the listener after the
    // target's fields are cleared.
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XZHhrActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.rv = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
