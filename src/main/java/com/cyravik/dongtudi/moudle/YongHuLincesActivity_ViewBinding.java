/*
 * Binds YongHuLincesActivity's back button and a text view by id, and sends back-button clicks to
 * its no-argument onViewClicked through a debouncing listener. unbind clears both fields and the
 * listener.
 */
package com.cyravik.dongtudi.moudle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class YongHuLincesActivity_ViewBinding implements Unbinder {
  private YongHuLincesActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View view2131297312;

  @UiThread
  public YongHuLincesActivity_ViewBinding(YongHuLincesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YongHuLincesActivity_ViewBinding(final YongHuLincesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This view is only looked up and typed; no listener is attached to it.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YongHuLincesActivity target = this.target;
    // Fails on a repeated unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.text = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
