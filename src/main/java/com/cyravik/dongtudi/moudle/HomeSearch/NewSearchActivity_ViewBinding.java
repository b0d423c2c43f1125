/*
 * Connects a NewSearchActivity to its four layout views and sends taps on reback and search_tx to
 * the activity's onViewClicked. newsRv and textContent are only assigned to fields. The clickable
 * views are kept here so that unbind can detach their listeners after it nulls the activity's
 * fields; a second unbind call throws.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  private View rebackClick;

  private View searchTxClick;

  @UiThread
  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    // textContent gets no listener here; its editor-action listener is attached in
    // NewSearchActivity.init, which needs this binding to have run first.
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackClick = view;
    // The debouncing listener drops a repeat tap that arrives before its main-thread reset, so the
    // new AllScActivity is not opened twice.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchActivity target = this.target;
    // target is nulled before any field is cleared, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsRv = null;
    target.textContent = null;
    target.reback = null;
    target.searchTx = null;

    // Removing the listeners frees both views from listeners that hold the activity.
    rebackClick.setOnClickListener(null);
    rebackClick = null;
    searchTxClick.setOnClickListener(null);
    searchTxClick = null;
  }
}
