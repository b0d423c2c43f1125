/*
 * Connects an AllScActivity to the views of its layout and routes taps on five of them to the
 * activity's onViewClicked, which tells them apart by view id. The constructor looks up each view
 * by id under source and stores it in the activity's field. For the clickable views, it also keeps
 * the view here and gives it a listener. unbind undoes both steps and may run only once: it clears
 * the activity's fields first, then detaches the listeners using the views kept here.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllScActivity_ViewBinding implements Unbinder {
  private AllScActivity target;

  /**
   * Each *Click field keeps the view that received a listener. unbind nulls the activity's fields
   * before it detaches the listeners, so these copies are its only way to reach those views.
   */
  private View rebackClick;

  private View searchTxClick;

  private View acBtnClick;

  private View blBtnClick;

  private View newBtnClick;

  @UiThread
  public AllScActivity_ViewBinding(AllScActivity target) {
    // Searches the whole window's decor view, so this constructor only works after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllScActivity_ViewBinding(final AllScActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when no view with this id exists
    // under source. castView on the next line fails the same way if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackClick = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its reset has run
    // on the main thread. This stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tx, "field 'searchTx' and method 'onViewClicked'");
    target.searchTx = Utils.castView(view, R.id.search_tx, "field 'searchTx'", TextView.class);
    searchTxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // acLine, blLine and newLine are bound as plain View, with no cast and no listener, so their
    // layout type can change freely.
    target.acLine = Utils.findRequiredView(source, R.id.ac_line, "field 'acLine'");
    view = Utils.findRequiredView(source, R.id.ac_btn, "field 'acBtn' and method 'onViewClicked'");
    target.acBtn = Utils.castView(view, R.id.ac_btn, "field 'acBtn'", LinearLayout.class);
    acBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blLine = Utils.findRequiredView(source, R.id.bl_line, "field 'blLine'");
    view = Utils.findRequiredView(source, R.id.bl_btn, "field 'blBtn' and method 'onViewClicked'");
    target.blBtn = Utils.castView(view, R.id.bl_btn, "field 'blBtn'", LinearLayout.class);
    blBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newLine = Utils.findRequiredView(source, R.id.new_line, "field 'newLine'");
    view = Utils.findRequiredView(source, R.id.new_btn, "field 'newBtn' and method 'onViewClicked'");
    target.newBtn = Utils.castView(view, R.id.new_btn, "field 'newBtn'", LinearLayout.class);
    newBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last five views are only assigned, each checked against its expected class, and get no
    // click handling here.
    target.allscrv = Utils.findRequiredViewAsType(source, R.id.allscrv, "field 'allscrv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.saixuan = Utils.findRequiredViewAsType(source, R.id.saixuan, "field 'saixuan'", LinearLayout.class);
    target.sc_et = Utils.findRequiredViewAsType(source, R.id.sc_et, "field 'sc_et'", EditText.class);
    target.nosc = Utils.findRequiredViewAsType(source, R.id.nosc, "field 'nosc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllScActivity target = this.target;
    // A second unbind call finds target already null and throws. Nulling it before clearing
    // anything is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind, even if the activity
    // object itself lives on.
    target.reback = null;
    target.searchTx = null;
    target.acLine = null;
    target.acBtn = null;
    target.blLine = null;
    target.blBtn = null;
    target.newLine = null;
    target.newBtn = null;
    target.allscrv = null;
    target.smartRefreshLayout = null;
    target.saixuan = null;
    target.sc_et = null;
    target.nosc = null;

    // Removing the listeners breaks the link from each view to its anonymous listener, which
    // captures target. The kept view reference is then dropped too.
    rebackClick.setOnClickListener(null);
    rebackClick = null;
    searchTxClick.setOnClickListener(null);
    searchTxClick = null;
    acBtnClick.setOnClickListener(null);
    acBtnClick = null;
    blBtnClick.setOnClickListener(null);
    blBtnClick = null;
    newBtnClick.setOnClickListener(null);
    newBtnClick = null;
  }
}
