/*
 * Binds ConsignmentActivity's annotated fields to views under a root view and sends clicks on the
 * back area and the submit button to its onViewClicked. The lookups are required, so the
 * activity's layout must be set before construction. unbind undoes the work once and throws if it
 * is called again.
 */
package com.cyravik.dongtudi.moudle.Consignment;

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

public class ConsignmentActivity_ViewBinding implements Unbinder {
  private ConsignmentActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View rebackClickView;

  private View sumitNowClickView;

  /**
   * Searches from the decor view, so the whole activity layout is in scope.
   */
  @UiThread
  public ConsignmentActivity_ViewBinding(ConsignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignmentActivity_ViewBinding(final ConsignmentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException carrying this description at bind time.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conper = Utils.findRequiredViewAsType(source, R.id.conper, "field 'conper'", TextView.class);
    target.conprice = Utils.findRequiredViewAsType(source, R.id.conprice, "field 'conprice'", TextView.class);
    // Both percentage inputs are plain lookups; their text is read only when submit is pressed.
    target.parterperEt = Utils.findRequiredViewAsType(source, R.id.parterper_et, "field 'parterperEt'", EditText.class);
    target.normalperEt = Utils.findRequiredViewAsType(source, R.id.normalper_et, "field 'normalperEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sumit_now, "field 'sumitNow' and method 'onViewClicked'");
    target.sumitNow = Utils.castView(view, R.id.sumit_now, "field 'sumitNow'", TextView.class);
    sumitNowClickView = view;
    // Debouncing drops a second tap on submit that arrives before the first has been handled, so a
    // quick double tap runs the checks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ac_title = Utils.findRequiredViewAsType(source, R.id.ac_title, "field 'ac_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.reback = null;
    target.conper = null;
    target.conprice = null;
    target.parterperEt = null;
    target.normalperEt = null;
    target.sumitNow = null;
    target.ac_title = null;

    // Detaching the listeners releases the reference the views hold to the activity through the
    // anonymous classes.
    rebackClickView.setOnClickListener(null);
    rebackClickView = null;
    sumitNowClickView.setOnClickListener(null);
    sumitNowClickView = null;
  }
}
