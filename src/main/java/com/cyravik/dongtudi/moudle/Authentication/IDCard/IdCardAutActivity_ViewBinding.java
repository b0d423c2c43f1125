/*
 * Connects IdCardAutActivity to its layout: it finds each annotated view under a root view,
 * assigns it to the activity's field, and gives the six clickable views debouncing listeners that
 * call onViewClicked. unbind undoes all of this by clearing the fields and listeners. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's content view is set.
 */
package com.cyravik.dongtudi.moudle.Authentication.IDCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class IdCardAutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private IdCardAutActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View rebackClick;
  private View selectCardTypeClick;
  private View handleidcardClick;
  private View idcardbackClick;
  private View usarggementClick;
  private View submitAutClick;

  @UiThread
  public IdCardAutActivity_ViewBinding(IdCardAutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAutActivity_ViewBinding(final IdCardAutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not a TextView; the quoted text names the field in that message.
    target.selected_type = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'selected_type'", TextView.class);
    // Clickable views are found once, cast for the field, and then given a listener, so the field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_card_type, "field 'selectCardType' and method 'onViewClicked'");
    target.selectCardType = Utils.castView(view, R.id.select_card_type, "field 'selectCardType'", RelativeLayout.class);
    selectCardTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idcardNumEt = Utils.findRequiredViewAsType(source, R.id.idcard_num_et, "field 'idcardNumEt'", EditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.handleidcard, "field 'handleidcard' and method 'onViewClicked'");
    target.handleidcard = Utils.castView(view, R.id.handleidcard, "field 'handleidcard'", ImageView.class);
    handleidcardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcardback, "field 'idcardback' and method 'onViewClicked'");
    target.idcardback = Utils.castView(view, R.id.idcardback, "field 'idcardback'", ImageView.class);
    idcardbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.introductionEt = Utils.findRequiredViewAsType(source, R.id.introduction_et, "field 'introductionEt'", EditText.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.usarggement, "field 'usarggement' and method 'onViewClicked'");
    target.usarggement = Utils.castView(view, R.id.usarggement, "field 'usarggement'", TextView.class);
    usarggementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_aut, "field 'submit_aut' and method 'onViewClicked'");
    target.submit_aut = Utils.castView(view, R.id.submit_aut, "field 'submit_aut'", TextView.class);
    submitAutClick = view;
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
    IdCardAutActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.selected_type = null;
    target.reback = null;
    target.realNameEt = null;
    target.selectCardType = null;
    target.idcardNumEt = null;
    target.phoneNumEt = null;
    target.handleidcard = null;
    target.idcardback = null;
    target.introductionEt = null;
    target.isAgree = null;
    target.usarggement = null;
    target.submit_aut = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the activity.
    rebackClick.setOnClickListener(null);
    rebackClick = null;
    selectCardTypeClick.setOnClickListener(null);
    selectCardTypeClick = null;
    handleidcardClick.setOnClickListener(null);
    handleidcardClick = null;
    idcardbackClick.setOnClickListener(null);
    idcardbackClick = null;
    usarggementClick.setOnClickListener(null);
    usarggementClick = null;
    submitAutClick.setOnClickListener(null);
    submitAutClick = null;
  }
}
