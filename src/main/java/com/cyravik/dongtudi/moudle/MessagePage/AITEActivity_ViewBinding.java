/*
 * Connects AITEActivity's annotated fields to their views by id and sends clicks on the reback and
 * all views to its onViewClicked. The constructor runs the lookups and listener setup once. unbind
 * reverses this by clearing the fields and listeners, and a second unbind throws.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class AITEActivity_ViewBinding implements Unbinder {
  private AITEActivity target;

  /**
   * Holds the two clickable views so that unbind can detach their listeners. The other bound view
   * has no listener and is not kept.
   */
  private View view2131297312;

  private View view2131296369;

  @UiThread
  public AITEActivity_ViewBinding(AITEActivity target) {
    // Uses the window's decor view as the root for looking up views by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AITEActivity_ViewBinding(final AITEActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the text describes which
    // field and method needed it.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // The listener passes the clicked view to onViewClicked, which chooses the action by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aitelist = Utils.findRequiredViewAsType(source, R.id.aitelist, "field 'aitelist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view2131296369 = view;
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
    AITEActivity target = this.target;
    // The target is cleared before the fields are, so a repeated unbind fails at this check
    // instead of touching fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.aitelist = null;
    target.all = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
