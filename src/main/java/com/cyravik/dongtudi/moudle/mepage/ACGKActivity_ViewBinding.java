/*
 * Binds the four BottomMenu views of ACGKActivity to its fields and sends each one's clicks to
 * onViewClicked. Every view is kept here as well, so that unbind can clear its listener and the
 * target's field. unbind works once, and a second call throws.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.BottomMenu;

public class ACGKActivity_ViewBinding implements Unbinder {
  private ACGKActivity target;

  private View bmGkView;
  private View bmFbggView;
  private View bmBmglView;
  private View bmHdtgView;

  @UiThread
  public ACGKActivity_ViewBinding(ACGKActivity target) {
    // Uses the window's decor view as the root to search for the menu ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACGKActivity_ViewBinding(final ACGKActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.bm_gk, "field 'bmGk' and method 'onViewClicked'");
    target.bmGk = Utils.castView(view, R.id.bm_gk, "field 'bmGk'", BottomMenu.class);
    bmGkView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bm_fbgg, "field 'bmFbgg' and method 'onViewClicked'");
    target.bmFbgg = Utils.castView(view, R.id.bm_fbgg, "field 'bmFbgg'", BottomMenu.class);
    bmFbggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bm_bmgl, "field 'bmBmgl' and method 'onViewClicked'");
    target.bmBmgl = Utils.castView(view, R.id.bm_bmgl, "field 'bmBmgl'", BottomMenu.class);
    bmBmglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The promote menu is bound like the tabs, and onViewClicked tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.bm_hdtg, "field 'bmHdtg' and method 'onViewClicked'");
    target.bmHdtg = Utils.castView(view, R.id.bm_hdtg, "field 'bmHdtg'", BottomMenu.class);
    bmHdtgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACGKActivity target = this.target;
    // A null target means unbind already ran, so the second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so that the check above catches any later call.
    this.target = null;

    target.bmGk = null;
    target.bmFbgg = null;
    target.bmBmgl = null;
    target.bmHdtg = null;

    // Removing the listeners lets the views stop holding the listeners that refer to the activity.
    bmGkView.setOnClickListener(null);
    bmGkView = null;
    bmFbggView.setOnClickListener(null);
    bmFbggView = null;
    bmBmglView.setOnClickListener(null);
    bmBmglView = null;
    bmHdtgView.setOnClickListener(null);
    bmHdtgView = null;
  }
}
