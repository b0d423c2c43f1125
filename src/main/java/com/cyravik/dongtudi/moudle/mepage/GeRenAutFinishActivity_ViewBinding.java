/*
 * Binds GeRenAutFinishActivity's views by id and connects the back button to onViewClicked through
 * ButterKnife's Unbinder contract. The one-argument constructor uses the activity's decor view as
 * the search root. Each lookup names the target field, so a missing id or a view of the wrong type
 * fails during binding with that name in the message. unbind nulls every bound field and detaches
 * the click listener. It may run only once.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class GeRenAutFinishActivity_ViewBinding implements Unbinder {
  private GeRenAutFinishActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View rebackView;

  @UiThread
  public GeRenAutFinishActivity_ViewBinding(GeRenAutFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenAutFinishActivity_ViewBinding(final GeRenAutFinishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // DebouncingOnClickListener calls doClick, which forwards to onViewClicked, and it suppresses
    // repeat clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.autType = Utils.findRequiredViewAsType(source, R.id.aut_type, "field 'autType'", TextView.class);
    target.nameTx = Utils.findRequiredViewAsType(source, R.id.name_tx, "field 'nameTx'", TextView.class);
    target.cardtypeTx = Utils.findRequiredViewAsType(source, R.id.cardtype_tx, "field 'cardtypeTx'", TextView.class);
    target.masterIdnumberTx = Utils.findRequiredViewAsType(source, R.id.master_idnumber_tx, "field 'masterIdnumberTx'", TextView.class);
    target.masterPhoneTx = Utils.findRequiredViewAsType(source, R.id.master_phone_tx, "field 'masterPhoneTx'", TextView.class);
    target.gerenDetails = Utils.findRequiredViewAsType(source, R.id.geren_details, "field 'gerenDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenAutFinishActivity target = this.target;
    // Because target is cleared below, a second unbind call throws here instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.autType = null;
    target.nameTx = null;
    target.cardtypeTx = null;
    target.masterIdnumberTx = null;
    target.masterPhoneTx = null;
    target.gerenDetails = null;

    // Removing the listener drops the anonymous listener's reference to the activity that it
    // captured when bound.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
