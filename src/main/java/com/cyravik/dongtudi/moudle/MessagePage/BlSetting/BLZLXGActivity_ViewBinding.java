/*
 * Connects BLZLXGActivity's annotated fields to views found by id under a root view. The five
 * clickable views forward taps to onViewClicked through debouncing listeners. unbind clears the
 * fields and detaches the listeners.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BLZLXGActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and a null value marks the bindings as already cleared.
   */
  private BLZLXGActivity target;

  /**
   * These five fields keep the views given click listeners, in the order reback, banner,
   * morelist_area, address_tx, finish_create, so unbind can detach each one.
   */
  private View view2131297312;

  private View view2131296413;

  private View view2131296920;

  private View view2131296362;

  private View view2131296688;

  @UiThread
  public BLZLXGActivity_ViewBinding(BLZLXGActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BLZLXGActivity_ViewBinding(final BLZLXGActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener drops a second tap arriving before the first one's debounce resets,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This EditText has no click handler, so only the field is bound and no view is kept for
    // unbind.
    target.blTitleEt = Utils.findRequiredViewAsType(source, R.id.bl_title_et, "field 'blTitleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.morelist_area, "field 'morelistArea' and method 'onViewClicked'");
    target.morelistArea = Utils.castView(view, R.id.morelist_area, "field 'morelistArea'", ImageView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_tx, "field 'addressTx' and method 'onViewClicked'");
    target.addressTx = Utils.castView(view, R.id.address_tx, "field 'addressTx'", TextView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addContent = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'addContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_create, "field 'finishCreate' and method 'onViewClicked'");
    target.finishCreate = Utils.castView(view, R.id.finish_create, "field 'finishCreate'", TextView.class);
    view2131296688 = view;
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
    BLZLXGActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.banner = null;
    target.blTitleEt = null;
    target.morelistArea = null;
    target.addressTx = null;
    target.addContent = null;
    target.finishCreate = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back at the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
