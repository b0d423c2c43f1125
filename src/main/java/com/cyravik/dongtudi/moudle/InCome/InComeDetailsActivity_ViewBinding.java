/*
 * Binds InComeDetailsActivity's reback, title and dropDownMenu fields to views found by id. A
 * reback click goes through a debouncing listener to onViewClicked. unbind clears those fields and
 * the click listener.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.DropDownMenu;

public class InComeDetailsActivity_ViewBinding implements Unbinder {
  private InComeDetailsActivity target;

  private View rebackView;

  @UiThread
  public InComeDetailsActivity_ViewBinding(InComeDetailsActivity target) {
    // Searches the window's decor view, so the activity's content must already be set. A missing
    // view makes the lookup throw instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeDetailsActivity_ViewBinding(final InComeDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // Kept so unbind can remove the click listener after the target reference is dropped.
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tx, "field 'title'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeDetailsActivity target = this.target;
    // A binding can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.title = null;
    target.dropDownMenu = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
