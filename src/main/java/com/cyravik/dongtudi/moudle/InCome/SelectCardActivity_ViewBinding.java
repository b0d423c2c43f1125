/*
 * Connects SelectCardActivity's view fields and its click handler to the views of its layout. The
 * one-argument constructor binds against the activity window's decor view. The two-argument
 * constructor looks up each id, fails with the quoted description when a required view is missing
 * or has the wrong type, and sends clicks on both buttons to onViewClicked.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class SelectCardActivity_ViewBinding implements Unbinder {
  private SelectCardActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View view2131297312;

  private View view2131296356;

  @UiThread
  public SelectCardActivity_ViewBinding(SelectCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCardActivity_ViewBinding(final SelectCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener collapses rapid repeated taps, so one quick double tap does not open
    // AddCardActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addcard, "field 'addcard' and method 'onViewClicked'");
    target.addcard = Utils.castView(view, R.id.addcard, "field 'addcard'", RelativeLayout.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding, so it only needs a typed lookup and no stored view field.
    target.cardlist = Utils.findRequiredViewAsType(source, R.id.cardlist, "field 'cardlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCardActivity target = this.target;
    // unbind can run only once, because target is set to null here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.addcard = null;
    target.cardlist = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
  }
}
