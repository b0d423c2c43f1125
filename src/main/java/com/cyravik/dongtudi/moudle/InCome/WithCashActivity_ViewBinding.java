/*
 * Connects WithCashActivity's view fields and its click handler to the views of its layout. The
 * one-argument constructor binds against the activity window's decor view. The two-argument
 * constructor looks up each id, fails with the quoted description when a required view is missing
 * or has the wrong type, and sends clicks on back, card selection and both amount buttons to
 * onViewClicked. The four clickable views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class WithCashActivity_ViewBinding implements Unbinder {
  private WithCashActivity target;

  private View view2131297312;

  private View view2131297442;

  private View view2131297585;

  private View view2131297586;

  @UiThread
  public WithCashActivity_ViewBinding(WithCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithCashActivity_ViewBinding(final WithCashActivity target, View source) {
    this.target = target;

    View view;
    // All four click bindings use the same debouncing listener, which collapses rapid repeated
    // taps so that one quick double tap does not send two withdrawal requests.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectcard, "field 'selectcard' and method 'onViewClicked'");
    target.selectcard = Utils.castView(view, R.id.selectcard, "field 'selectcard'", RelativeLayout.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field is only looked up and typed, and it needs no stored view because it has no
    // click binding.
    target.moneyet = Utils.findRequiredViewAsType(source, R.id.moneyet, "field 'moneyet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tixianall, "field 'tixianall' and method 'onViewClicked'");
    target.tixianall = Utils.castView(view, R.id.tixianall, "field 'tixianall'", TextView.class);
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixiannow, "field 'tixiannow' and method 'onViewClicked'");
    target.tixiannow = Utils.castView(view, R.id.tixiannow, "field 'tixiannow'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field bannkCardName is bound to the view with id acuser_datas, which is the card label
    // that init and selectCard write to.
    target.bannkCardName = Utils.findRequiredViewAsType(source, R.id.acuser_datas, "field 'bannkCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithCashActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields on the activity drops its references to the layout views.
    target.reback = null;
    target.selectcard = null;
    target.moneyet = null;
    target.tixianall = null;
    target.tixiannow = null;
    target.bannkCardName = null;

    // Each stored clickable view loses its listener, so the layout views no longer hold a
    // reference back to the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
  }
}
