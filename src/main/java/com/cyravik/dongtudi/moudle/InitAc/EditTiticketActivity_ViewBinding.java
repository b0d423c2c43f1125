/*
 * Connects EditTiticketActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's package-visible fields, and routes clicks on the back and save views to
 * onViewClicked. unbind reverses all of this. The back and save views are also kept here so their
 * click listeners can be cleared later; the other views need no such reference.
 */
package com.cyravik.dongtudi.moudle.InitAc;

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
import com.cyravik.dongtudi.Util.switchbutton.FSwitchButton;

public class EditTiticketActivity_ViewBinding implements Unbinder {
  private EditTiticketActivity target;

  private View rebackView;
  private View saveView;

  @UiThread
  public EditTiticketActivity_ViewBinding(EditTiticketActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTiticketActivity_ViewBinding(final EditTiticketActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent under source, so a missing view fails at bind
    // time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // The listener is debounced, so a repeat click arriving before the first one is handled is
    // dropped. Both views share one handler that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titcketTitle = Utils.findRequiredViewAsType(source, R.id.titcket_title, "field 'titcketTitle'", EditText.class);
    target.titcketPrice = Utils.findRequiredViewAsType(source, R.id.titcket_price, "field 'titcketPrice'", EditText.class);
    target.titcketNumber = Utils.findRequiredViewAsType(source, R.id.titcket_number, "field 'titcketNumber'", EditText.class);
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", FSwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTiticketActivity target = this.target;
    // Unbinding twice is an error; clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.save = null;
    target.titcketTitle = null;
    target.titcketPrice = null;
    target.titcketNumber = null;
    target.switchbutton = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the handlers.
    rebackView.setOnClickListener(null);
    rebackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
