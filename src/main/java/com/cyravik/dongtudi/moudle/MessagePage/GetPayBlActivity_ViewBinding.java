/*
 * Connects a GetPayBlActivity to its layout views through ButterKnife's Utils. The constructor
 * looks up each view by id and stores it in the activity's fields. Clicks on four of those views
 * (reback, starttimeTx, finishtimeTx and next) all go to the activity's single onViewClicked
 * method. The activity and those four clickable views are kept here so that unbind can later null
 * the activity's fields and remove the listeners. The activity's content must already be set when
 * the constructor runs, because lookups start from the window's decor view and a missing id makes
 * the lookup fail.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class GetPayBlActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private GetPayBlActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View rebackView;

  private View starttimeTxView;

  private View finishtimeTxView;

  private View nextView;

  @UiThread
  public GetPayBlActivity_ViewBinding(GetPayBlActivity target) {
    // The search starts from the window's decor view, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPayBlActivity_ViewBinding(final GetPayBlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and not stored here, because
    // unbind only needs to null the activity's field.
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.timeInputYears = Utils.findRequiredViewAsType(source, R.id.time_input_years, "field 'timeInputYears'", EditText.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.starttime_tx, "field 'starttimeTx' and method 'onViewClicked'");
    target.starttimeTx = Utils.castView(view, R.id.starttime_tx, "field 'starttimeTx'", TextView.class);
    starttimeTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishtime_tx, "field 'finishtimeTx' and method 'onViewClicked'");
    target.finishtimeTx = Utils.castView(view, R.id.finishtime_tx, "field 'finishtimeTx'", TextView.class);
    finishtimeTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceInbl = Utils.findRequiredViewAsType(source, R.id.price_inbl, "field 'priceInbl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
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
    GetPayBlActivity target = this.target;
    // A second unbind stops here, before it would call methods on the view fields that the first
    // call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.checkbox1 = null;
    target.timeInputYears = null;
    target.checkbox2 = null;
    target.starttimeTx = null;
    target.finishtimeTx = null;
    target.priceInbl = null;
    target.next = null;

    // Removing each listener drops the anonymous class's reference to the activity, which lets the
    // activity be garbage-collected.
    rebackView.setOnClickListener(null);
    rebackView = null;
    starttimeTxView.setOnClickListener(null);
    starttimeTxView = null;
    finishtimeTxView.setOnClickListener(null);
    finishtimeTxView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
