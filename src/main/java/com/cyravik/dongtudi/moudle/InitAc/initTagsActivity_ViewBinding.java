/*
 * Binds initTagsActivity's reback and save views and routes clicks on both to the activity's
 * single onViewClicked(View). It keeps each clicked view so unbind can take its listener off
 * again. That order matters: the fields are cleared first, then the listeners, and unbind may run
 * only once.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class initTagsActivity_ViewBinding implements Unbinder {
  private initTagsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewReback;

  private View viewSave;

  @UiThread
  public initTagsActivity_ViewBinding(initTagsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public initTagsActivity_ViewBinding(final initTagsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    viewReback = view;
    // Butterknife's debouncing listener drops a click that comes right after another one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity tells reback from save by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    // Same handler as reback; only the view passed in tells the two apart.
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
    initTagsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.save = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are already
    // null.
    viewReback.setOnClickListener(null);
    viewReback = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
