/*
 * Wires CompanyAutActivity's views and click handlers. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. For the four clickable views it
 * also attaches a debouncing listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once per binding.
 */
package com.cyravik.dongtudi.moudle.Authentication.Company;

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

public class CompanyAutActivity_ViewBinding implements Unbinder {
  private CompanyAutActivity target;

  /**
   * Kept so unbind can remove the listeners set on these views.
   */
  private View rebackClickView;
  private View submitAutClickView;
  private View businesslicenseIvClickView;
  private View usarggementClickView;

  @UiThread
  public CompanyAutActivity_ViewBinding(CompanyAutActivity target) {
    // The window's decor view serves as the root, so any id in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAutActivity_ViewBinding(final CompanyAutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackClickView = view;
    // Debouncing drops a second click that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_aut, "field 'submitAut' and method 'onViewClicked'");
    target.submitAut = Utils.castView(view, R.id.submit_aut, "field 'submitAut'", TextView.class);
    submitAutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers only need a typed lookup.
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
    target.companyNumberEt = Utils.findRequiredViewAsType(source, R.id.company_number_et, "field 'companyNumberEt'", EditText.class);
    target.companyLawnameEt = Utils.findRequiredViewAsType(source, R.id.company_lawname_et, "field 'companyLawnameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.businesslicense_iv, "field 'businesslicenseIv' and method 'onViewClicked'");
    target.businesslicenseIv = Utils.castView(view, R.id.businesslicense_iv, "field 'businesslicenseIv'", ImageView.class);
    businesslicenseIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.comapanyIntroductionEt = Utils.findRequiredViewAsType(source, R.id.comapany_introduction_et, "field 'comapanyIntroductionEt'", EditText.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.usarggement, "field 'usarggement' and method 'onViewClicked'");
    target.usarggement = Utils.castView(view, R.id.usarggement, "field 'usarggement'", TextView.class);
    usarggementClickView = view;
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
    CompanyAutActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.submitAut = null;
    target.companyNameEt = null;
    target.companyNumberEt = null;
    target.companyLawnameEt = null;
    target.businesslicenseIv = null;
    target.comapanyIntroductionEt = null;
    target.isAgree = null;
    target.usarggement = null;

    // Detaching the listeners stops these views from holding references back to the activity
    // through the anonymous handlers.
    rebackClickView.setOnClickListener(null);
    rebackClickView = null;
    submitAutClickView.setOnClickListener(null);
    submitAutClickView = null;
    businesslicenseIvClickView.setOnClickListener(null);
    businesslicenseIvClickView = null;
    usarggementClickView.setOnClickListener(null);
    usarggementClickView = null;
  }
}
