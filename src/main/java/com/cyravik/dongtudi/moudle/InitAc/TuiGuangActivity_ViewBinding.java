/*
 * Links TuiGuangActivity's annotated fields to views in its layout and sends clicks on the back
 * and save views to onViewClicked. unbind reverses this. Each required lookup throws if the id is
 * missing or the view has the wrong class, so a layout change that drops or retypes one of these
 * ids fails when the binding is created. The two clickable views are kept in fields so that unbind
 * can detach their listeners later.
 */
package com.cyravik.dongtudi.moudle.InitAc;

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
import com.cyravik.dongtudi.Util.switchbutton.FSwitchButton;

public class TuiGuangActivity_ViewBinding implements Unbinder {
  private TuiGuangActivity target;

  private View view2131297312;

  private View view2131297388;

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangActivity_ViewBinding(final TuiGuangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap on back or save does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", FSwitchButton.class);
    target.fenrunbiliEt = Utils.findRequiredViewAsType(source, R.id.fenrunbili_et, "field 'fenrunbiliEt'", EditText.class);
    target.fenrunpriceEt = Utils.findRequiredViewAsType(source, R.id.fenrunprice_et, "field 'fenrunpriceEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuangActivity target = this.target;
    // unbind may run only once: target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.save = null;
    target.switchbutton = null;
    target.fenrunbiliEt = null;
    target.fenrunpriceEt = null;

    // Detaching the listeners stops the views from holding references back to the activity after
    // unbinding.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
