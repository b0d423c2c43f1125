/*
 * Binds LincesActivity's back view and text field from a root view and sends clicks on the back
 * view through a debouncing listener to the activity's no-argument onViewClicked. unbind clears
 * both fields and the listener, and a second unbind throws because target is already null.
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

public class LincesActivity_ViewBinding implements Unbinder {
  private LincesActivity target;

  private View view2131297312;

  @UiThread
  public LincesActivity_ViewBinding(LincesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LincesActivity_ViewBinding(final LincesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click target takes no view argument, since only this one view is routed to it.
        target.onViewClicked();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LincesActivity target = this.target;
    // Clearing target before the views makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.text = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
