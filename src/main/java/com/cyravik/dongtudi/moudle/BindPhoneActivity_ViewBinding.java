/*
 * Wires BindPhoneActivity's views from a root view. It looks up each required id, casts it into
 * the activity's field, and routes clicks on the back, code and bind views through debouncing
 * listeners to onViewClicked. The three clickable views are also held here so that unbind can
 * detach their listeners and drop every reference. After one unbind the binder refuses a second.
 */
package com.cyravik.dongtudi.moudle;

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
import com.cyravik.dongtudi.widget.CountDownTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131297312;

  private View view2131296726;

  private View view2131296426;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so binding stops at
    // the first view the layout lacks.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_checkcode, "field 'getCheckcode' and method 'onViewClicked'");
    target.getCheckcode = Utils.castView(view, R.id.get_checkcode, "field 'getCheckcode'", CountDownTextView.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_now, "field 'bindingNow' and method 'onViewClicked'");
    target.bindingNow = Utils.castView(view, R.id.binding_now, "field 'bindingNow'", TextView.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields take no clicks, so they are only looked up and cast.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target doubles as the bound flag: it is cleared before the views, so a second call throws
    // instead of working on views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.getCheckcode = null;
    target.bindingNow = null;
    target.phoneEt = null;
    target.codeEt = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
