/*
 * Generated ButterKnife binding that finds the three views, stores them in the activity's fields
 * and routes their clicks. wxlogin and otherwaylogin both call onViewClicked(View), which chooses
 * by view id, while user_linces calls the no-argument onViewClicked. The binding keeps its own
 * references to the clicked views so unbind can detach their listeners after clearing the fields.
 */
package com.cyravik.dongtudi.moudle.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class DefaultLoginActivity_ViewBinding implements Unbinder {
  private DefaultLoginActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View wxloginClick;
  private View otherwayloginClick;
  private View userLincesClick;

  @UiThread
  public DefaultLoginActivity_ViewBinding(DefaultLoginActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultLoginActivity_ViewBinding(final DefaultLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws if the view is not
    // a LinearLayout. The description strings name the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.wxlogin, "field 'wxlogin' and method 'onViewClicked'");
    target.wxlogin = Utils.castView(view, R.id.wxlogin, "field 'wxlogin'", LinearLayout.class);
    wxloginClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the shared handler chooses its branch by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherwaylogin, "field 'otherwaylogin' and method 'onViewClicked'");
    target.otherwaylogin = Utils.castView(view, R.id.otherwaylogin, "field 'otherwaylogin'", LinearLayout.class);
    otherwayloginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_linces, "field 'userLinces' and method 'onViewClicked'");
    target.userLinces = Utils.castView(view, R.id.user_linces, "field 'userLinces'", TextView.class);
    userLincesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which opens the license screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    DefaultLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. Then each view's listener is removed and the stored
    // reference dropped, so no listener keeps the activity reachable.
    target.wxlogin = null;
    target.otherwaylogin = null;
    target.userLinces = null;

    wxloginClick.setOnClickListener(null);
    wxloginClick = null;
    otherwayloginClick.setOnClickListener(null);
    otherwayloginClick = null;
    userLincesClick.setOnClickListener(null);
    userLincesClick = null;
  }
}
