package com.cyravik.dongtudi.moudle.homepage;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NewsListActivity's views. The constructor finds each required view by id, assigns it to
 * the activity's field, and gives reback and search_tx debouncing click listeners that call
 * onViewClicked. unbind nulls those fields, removes both listeners, and refuses to run a second
 * time.
 */
public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * The reback view is kept so unbind can remove its click listener.
   */
  private View view7f090420;

  /**
   * The search_tx view is kept for the same reason.
   */
  private View view7f090491;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view7f090420 = view;
    // Butter Knife's debouncing listener, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    target.newsSm = Utils.findRequiredViewAsType(source, R.id.news_sm, "field 'newsSm'", SmartRefreshLayout.class);
    target.scEt = Utils.findRequiredViewAsType(source, R.id.sc_et, "field 'scEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tx, "field 'searchTx' and method 'onViewClicked'");
    target.searchTx = Utils.castView(view, R.id.search_tx, "field 'searchTx'", TextView.class);
    view7f090491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nosc = Utils.findRequiredViewAsType(source, R.id.nosc, "field 'nosc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.newsRv = null;
    target.newsSm = null;
    target.scEt = null;
    target.searchTx = null;
    target.nosc = null;

    // Removing the listeners stops later clicks from reaching the detached activity through
    // onViewClicked.
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090491.setOnClickListener(null);
    view7f090491 = null;
  }
}
