/*
 * Binds MainActivity's fragment container and four BottomMenu tabs to the activity's fields, and
 * sends clicks on every tab to its single onViewClicked method. The constructor looks up each view
 * in a source view and checks its type. It stores the view in the target field and keeps its own
 * reference so that unbind can later detach the listener. unbind clears the fields and listeners
 * exactly once. The binding holds the activity only between construction and that call.
 */
package com.cyravik.dongtudi.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.BottomMenu;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener set on this tab; the three fields below follow the
   * same pattern.
   */
  private View view2131296466;

  private View view2131296469;

  private View view2131296463;

  private View view2131296468;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has the wrong type, and the
    // error names the field from the description string. A layout missing any of these views
    // therefore fails here rather than later.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bm_home, "field 'bmHome' and method 'onViewClicked'");
    target.bmHome = Utils.castView(view, R.id.bm_home, "field 'bmHome'", BottomMenu.class);
    view2131296466 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. All four tabs call the same
    // onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bm_message, "field 'bmMessage' and method 'onViewClicked'");
    target.bmMessage = Utils.castView(view, R.id.bm_message, "field 'bmMessage'", BottomMenu.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bm_find, "field 'bmFind' and method 'onViewClicked'");
    target.bmFind = Utils.castView(view, R.id.bm_find, "field 'bmFind'", BottomMenu.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bm_me, "field 'bmMe' and method 'onViewClicked'");
    target.bmMe = Utils.castView(view, R.id.bm_me, "field 'bmMe'", BottomMenu.class);
    view2131296468 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the views makes any later unbind throw instead of touching
    // fields that were already released.
    this.target = null;

    target.fragmentContainer = null;
    target.bmHome = null;
    target.bmMessage = null;
    target.bmFind = null;
    target.bmMe = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
