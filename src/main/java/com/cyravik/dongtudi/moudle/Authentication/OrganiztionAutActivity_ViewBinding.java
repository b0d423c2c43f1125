/*
 * Binds OrganiztionAutActivity's fields to views found by id under a root view, and routes four
 * clickable views to its onViewClicked. The one-argument constructor searches the window's decor
 * view, so it needs the content view to be set already. unbind nulls the fields, removes the
 * listeners and releases the activity, and throws on a second call.
 */
package com.cyravik.dongtudi.moudle.Authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class OrganiztionAutActivity_ViewBinding implements Unbinder {
  private OrganiztionAutActivity target;

  /**
   * Only clickable views are kept here, so unbind can detach their listeners. Other bound views
   * are only stored on the activity.
   */
  private View view2131297312;

  private View view2131297531;

  private View view2131296998;

  private View view2131297636;

  @UiThread
  public OrganiztionAutActivity_ViewBinding(OrganiztionAutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganiztionAutActivity_ViewBinding(final OrganiztionAutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, and the message names the quoted field and
    // method. castView then fails if the widget type differs from the field's type.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // The debouncing listener drops a tap that arrives before the previous click has been
    // dispatched. The listener captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_aut, "field 'submitAut' and method 'onViewClicked'");
    target.submitAut = Utils.castView(view, R.id.submit_aut, "field 'submitAut'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view to the same handler, which tells them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so no view field is kept for them.
    target.ogzNameEt = Utils.findRequiredViewAsType(source, R.id.ogz_name_et, "field 'ogzNameEt'", EditText.class);
    target.ogzNumberEt = Utils.findRequiredViewAsType(source, R.id.ogz_number_et, "field 'ogzNumberEt'", EditText.class);
    target.companyLawnameEt = Utils.findRequiredViewAsType(source, R.id.company_lawname_et, "field 'companyLawnameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ogz_businesslicense_iv, "field 'ogzBusinesslicenseIv' and method 'onViewClicked'");
    target.ogzBusinesslicenseIv = Utils.castView(view, R.id.ogz_businesslicense_iv, "field 'ogzBusinesslicenseIv'", ImageView.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ogzIntroductionEt = Utils.findRequiredViewAsType(source, R.id.ogz_introduction_et, "field 'ogzIntroductionEt'", EditText.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.usarggement, "field 'usarggement' and method 'onViewClicked'");
    target.usarggement = Utils.castView(view, R.id.usarggement, "field 'usarggement'", TextView.class);
    view2131297636 = view;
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
    OrganiztionAutActivity target = this.target;
    // After the first unbind, target is null, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.submitAut = null;
    target.ogzNameEt = null;
    target.ogzNumberEt = null;
    target.companyLawnameEt = null;
    target.ogzBusinesslicenseIv = null;
    target.ogzIntroductionEt = null;
    target.isAgree = null;
    target.usarggement = null;

    // Detaching each listener drops its captured reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
