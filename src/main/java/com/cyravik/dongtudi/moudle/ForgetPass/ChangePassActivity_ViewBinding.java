/*
 * Binds ChangePassActivity's annotated fields to the views of its layout and sends clicks on the
 * back, code and reset views to onViewClicked; unbind undoes all of it. Each required lookup
 * throws an exception naming the field when the id is missing or the view has the wrong type.
 * Clicks go through DebouncingOnClickListener, which drops taps that arrive while an earlier one
 * is still being handled. The three clickable views are kept in fields only so that unbind can
 * remove their listeners.
 */
package com.cyravik.dongtudi.moudle.ForgetPass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.CountDownTextView;

public class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  private View rebackView;
  private View getCheckcodeView;
  private View resetNowView;

  @UiThread
  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    // Every listener forwards the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setPhone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'setPhone'", EditText.class);
    target.getcheckcodeEt = Utils.findRequiredViewAsType(source, R.id.getcheckcode_et, "field 'getcheckcodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_checkcode, "field 'getCheckcode' and method 'onViewClicked'");
    target.getCheckcode = Utils.castView(view, R.id.get_checkcode, "field 'getCheckcode'", CountDownTextView.class);
    getCheckcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setpassEt = Utils.findRequiredViewAsType(source, R.id.setpass_et, "field 'setpassEt'", EditText.class);
    target.setrepassEt = Utils.findRequiredViewAsType(source, R.id.setrepass_et, "field 'setrepassEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_now, "field 'resetNow' and method 'onViewClicked'");
    target.resetNow = Utils.castView(view, R.id.reset_now, "field 'resetNow'", TextView.class);
    resetNowView = view;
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
    ChangePassActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.setPhone = null;
    target.getcheckcodeEt = null;
    target.getCheckcode = null;
    target.setpassEt = null;
    target.setrepassEt = null;
    target.resetNow = null;

    // Removing the listeners drops their references to the activity, just as nulling the fields
    // drops the activity's references to the views.
    rebackView.setOnClickListener(null);
    rebackView = null;
    getCheckcodeView.setOnClickListener(null);
    getCheckcodeView = null;
    resetNowView.setOnClickListener(null);
    resetNowView = null;
  }
}
