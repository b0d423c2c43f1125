/*
 * Connects CompanyCompleteAutActivity's annotated fields to views in a root view and routes clicks
 * on reback to onViewClicked. The two-argument constructor looks up every ID under the given
 * source view and stores it on the target, failing with a named field message if a view is missing
 * or has the wrong type. unbind undoes this by nulling the same fields and removing the click
 * listener, and it may run only once per binding.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class CompanyCompleteAutActivity_ViewBinding implements Unbinder {
  private CompanyCompleteAutActivity target;

  /**
   * Keeps the reback view so unbind can remove its listener after the target's own field has been
   * nulled.
   */
  private View view7f090420;

  @UiThread
  public CompanyCompleteAutActivity_ViewBinding(CompanyCompleteAutActivity target) {
    // The window's decor view is the root, so every ID must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyCompleteAutActivity_ViewBinding(final CompanyCompleteAutActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if reback is absent from source. The quoted text names both the field and the click
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view7f090420 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once rather than finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup checks both that the view exists and that it is the declared class, so a layout
    // change to any of these IDs fails here when the screen is built.
    target.autType = Utils.findRequiredViewAsType(source, R.id.aut_type, "field 'autType'", TextView.class);
    target.kefuNumberRl = Utils.findRequiredViewAsType(source, R.id.kefu_number_rl, "field 'kefuNumberRl'", RelativeLayout.class);
    target.companyNameTx = Utils.findRequiredViewAsType(source, R.id.company_name_tx, "field 'companyNameTx'", TextView.class);
    target.companyNameRl = Utils.findRequiredViewAsType(source, R.id.company_name_rl, "field 'companyNameRl'", RelativeLayout.class);
    target.companyDetails = Utils.findRequiredViewAsType(source, R.id.company_details, "field 'companyDetails'", TextView.class);
    target.masterNameTx = Utils.findRequiredViewAsType(source, R.id.master_name_tx, "field 'masterNameTx'", TextView.class);
    target.masterNameRl = Utils.findRequiredViewAsType(source, R.id.master_name_rl, "field 'masterNameRl'", RelativeLayout.class);
    target.masterIdnumberTx = Utils.findRequiredViewAsType(source, R.id.master_idnumber_tx, "field 'masterIdnumberTx'", TextView.class);
    target.masterIdnumberRl = Utils.findRequiredViewAsType(source, R.id.master_idnumber_rl, "field 'masterIdnumberRl'", RelativeLayout.class);
    target.masterPhoneTx = Utils.findRequiredViewAsType(source, R.id.master_phone_tx, "field 'masterPhoneTx'", TextView.class);
    target.masterPhoneRl = Utils.findRequiredViewAsType(source, R.id.master_phone_rl, "field 'masterPhoneRl'", RelativeLayout.class);
    target.sc_ogz = Utils.findRequiredViewAsType(source, R.id.sc_ogz, "field 'sc_ogz'", ScrollView.class);
    target.geren_sc = Utils.findRequiredViewAsType(source, R.id.geren_sc, "field 'geren_sc'", ScrollView.class);
    target.tt_tx = Utils.findRequiredViewAsType(source, R.id.tt_tx, "field 'tt_tx'", TextView.class);
    target.autShzType = Utils.findRequiredViewAsType(source, R.id.aut_shz_type, "field 'autShzType'", TextView.class);
    target.nameTx = Utils.findRequiredViewAsType(source, R.id.name_tx, "field 'nameTx'", TextView.class);
    target.cardtypeTx = Utils.findRequiredViewAsType(source, R.id.cardtype_tx, "field 'cardtypeTx'", TextView.class);
    target.masterShzIdnumberTx = Utils.findRequiredViewAsType(source, R.id.master_shz_idnumber_tx, "field 'masterShzIdnumberTx'", TextView.class);
    target.masterShzPhoneTx = Utils.findRequiredViewAsType(source, R.id.master_shz_phone_tx, "field 'masterShzPhoneTx'", TextView.class);
    target.gerenDetails = Utils.findRequiredViewAsType(source, R.id.geren_details, "field 'gerenDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCompleteAutActivity target = this.target;
    // target is cleared first, so a second unbind call finds null and throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Code that runs after
    // unbind, such as a late network callback, would then see null fields.
    target.reback = null;
    target.autType = null;
    target.kefuNumberRl = null;
    target.companyNameTx = null;
    target.companyNameRl = null;
    target.companyDetails = null;
    target.masterNameTx = null;
    target.masterNameRl = null;
    target.masterIdnumberTx = null;
    target.masterIdnumberRl = null;
    target.masterPhoneTx = null;
    target.masterPhoneRl = null;
    target.sc_ogz = null;
    target.geren_sc = null;
    target.tt_tx = null;
    target.autShzType = null;
    target.nameTx = null;
    target.cardtypeTx = null;
    target.masterShzIdnumberTx = null;
    target.masterShzPhoneTx = null;
    target.gerenDetails = null;

    // The listener is removed from the saved view because the activity's reback field has already
    // been cleared above.
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
  }
}
