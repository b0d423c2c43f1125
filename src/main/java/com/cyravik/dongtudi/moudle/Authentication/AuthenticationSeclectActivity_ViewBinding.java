/*
 * Connects AuthenticationSeclectActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each required view, casts it into the target's field and, for
 * the four clickable rows, also keeps its own reference and sets a debouncing listener that
 * forwards to onViewClicked. unbind reverses this: it clears the target's fields, removes the four
 * listeners and drops its references. It may be called only once.
 */
package com.cyravik.dongtudi.moudle.Authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class AuthenticationSeclectActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private AuthenticationSeclectActivity target;

  /**
   * This field and the next three hold the four clickable views, so unbind can still detach their
   * listeners after it has nulled the target's fields.
   */
  private View view2131297312;

  private View view2131296980;

  private View view2131296594;

  private View view2131296997;

  @UiThread
  public AuthenticationSeclectActivity_ViewBinding(AuthenticationSeclectActivity target) {
    // With no source view given, the whole decor view of the activity's window is searched, so
    // every bound id must appear somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSeclectActivity_ViewBinding(final AuthenticationSeclectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts this description, naming the field
    // and method, into the message. A layout that lacks a bound id therefore fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // just handled, so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_user_autrl, "field 'normalUserAutrl' and method 'onViewClicked'");
    target.normalUserAutrl = Utils.castView(view, R.id.normal_user_autrl, "field 'normalUserAutrl'", RelativeLayout.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tx1 and tx2 are bound without a listener, so unbind only nulls them.
    target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx1, "field 'tx1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_user_autrl, "field 'companyUserAutrl' and method 'onViewClicked'");
    target.companyUserAutrl = Utils.castView(view, R.id.company_user_autrl, "field 'companyUserAutrl'", RelativeLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tx2 = Utils.findRequiredViewAsType(source, R.id.tx2, "field 'tx2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ograztion_user_autrl, "field 'ograztionUserAutrl' and method 'onViewClicked'");
    target.ograztionUserAutrl = Utils.castView(view, R.id.ograztion_user_autrl, "field 'ograztionUserAutrl'", RelativeLayout.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationSeclectActivity target = this.target;
    // The target is read and nulled before anything else, so a repeated call fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.normalUserAutrl = null;
    target.tx1 = null;
    target.companyUserAutrl = null;
    target.tx2 = null;
    target.ograztionUserAutrl = null;

    // Removing each listener drops the anonymous class that captures target, so the views stop
    // holding a reference to the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
  }
}
