/*
 * Binds ShouldKnowActivity's iknowit field with a required lookup, which throws if the id is
 * absent, and sends debounced clicks on it to the no-argument onViewClicked. unbind clears the
 * field and listener, and a second call throws.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ShouldKnowActivity_ViewBinding implements Unbinder {
  private ShouldKnowActivity target;

  private View iknowitView;

  @UiThread
  public ShouldKnowActivity_ViewBinding(ShouldKnowActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouldKnowActivity_ViewBinding(final ShouldKnowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iknowit, "field 'iknowit' and method 'onViewClicked'");
    target.iknowit = Utils.castView(view, R.id.iknowit, "field 'iknowit'", TextView.class);
    iknowitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouldKnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iknowit = null;

    // Detaching the listener stops further clicks from reaching the activity.
    iknowitView.setOnClickListener(null);
    iknowitView = null;
  }
}
