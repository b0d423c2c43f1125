/*
 * Connects LoginActivity's annotated fields to views found inside a source view and sends clicks
 * on seven of them to onViewClicked. The constructor looks up each required view, casts it to the
 * field's type and assigns it to the activity. Each clickable view is also kept in one of the view
 * fields here so that unbind can detach its listener. unbind clears every field reference and
 * detaches every listener, and it can run only once per binding.
 */
package com.cyravik.dongtudi.moudle.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. unbind uses that to detect a binding that was already cleared.
   */
  private LoginActivity target;

  /**
   * This and the other six view fields keep the clickable views only so that unbind can remove
   * their listeners.
   */
  private View view7f07012b;

  private View view7f070110;

  private View view7f07014b;

  private View view7f070106;

  private View view7f0700ea;

  private View view7f0700b0;

  private View view7f07006b;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.wxlogin, "field 'wxlogin' and method 'onViewClicked'");
    target.wxlogin = Utils.castView(view, R.id.wxlogin, "field 'wxlogin'", ImageView.class);
    view7f07012b = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onViewClicked twice, for example starting two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startbutton, "field 'startbutton' and method 'onViewClicked'");
    target.startbutton = Utils.castView(view, R.id.startbutton, "field 'startbutton'", Button.class);
    view7f07014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no view field here, because unbind has no listener to remove
    // from them.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.userpassline = Utils.findRequiredView(source, R.id.userpassline, "field 'userpassline'");
    view = Utils.findRequiredView(source, R.id.userpass_btn, "field 'userpassBtn' and method 'onViewClicked'");
    target.userpassBtn = Utils.castView(view, R.id.userpass_btn, "field 'userpassBtn'", LinearLayout.class);
    view7f070110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phonecheckline = Utils.findRequiredView(source, R.id.phonecheckline, "field 'phonecheckline'");
    view = Utils.findRequiredView(source, R.id.phonecheck_btn, "field 'phonecheckBtn' and method 'onViewClicked'");
    target.phonecheckBtn = Utils.castView(view, R.id.phonecheck_btn, "field 'phonecheckBtn'", LinearLayout.class);
    view7f07006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userpasstext = Utils.findRequiredViewAsType(source, R.id.userpasstext, "field 'userpasstext'", TextView.class);
    target.phonechecktext = Utils.findRequiredViewAsType(source, R.id.phonechecktext, "field 'phonechecktext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_user, "field 'register_user' and method 'onViewClicked'");
    target.register_user = Utils.castView(view, R.id.register_user, "field 'register_user'", TextView.class);
    view7f070106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pass, "field 'forget_pass' and method 'onViewClicked'");
    target.forget_pass = Utils.castView(view, R.id.forget_pass, "field 'forget_pass'", TextView.class);
    view7f0700ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_linces, "field 'user_linces' and method 'onViewClicked'");
    target.user_linces = Utils.castView(view, R.id.user_linces, "field 'user_linces'", TextView.class);
    view7f0700b0 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxlogin = null;
    target.startbutton = null;
    target.viewFlipper = null;
    target.userpassline = null;
    target.userpassBtn = null;
    target.phonecheckline = null;
    target.phonecheckBtn = null;
    target.userpasstext = null;
    target.phonechecktext = null;
    target.register_user = null;
    target.forget_pass = null;
    target.user_linces = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes after unbinding.
    view7f07012b.setOnClickListener(null);
    view7f07012b = null;
    view7f07014b.setOnClickListener(null);
    view7f07014b = null;
    view7f070110.setOnClickListener(null);
    view7f070110 = null;
    view7f07006b.setOnClickListener(null);
    view7f07006b = null;
    view7f070106.setOnClickListener(null);
    view7f070106 = null;
    view7f0700ea.setOnClickListener(null);
    view7f0700ea = null;
    view7f0700b0.setOnClickListener(null);
    view7f0700b0 = null;
  }
}
