/*
 * Connects NewsPageActivity's web view, progress bar, back row and share icon to its fields,
 * routes taps on the last two to onViewClicked, and clears all of it in unbind.
 */
package com.cyravik.dongtudi.moudle.NewsPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class NewsPageActivity_ViewBinding implements Unbinder {
  private NewsPageActivity target;

  /**
   * Kept so unbind can remove the back row's click listener; view7f0904b8 plays the same role for
   * the share icon.
   */
  private View view7f090420;

  private View view7f0904b8;

  @UiThread
  public NewsPageActivity_ViewBinding(NewsPageActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPageActivity_ViewBinding(final NewsPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    // castView fails with the given description if the found view is not a LinearLayout, so reback
    // in this layout must be that type.
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view7f0904b8 = view;
    // Debouncing drops extra clicks until the listener re-enables itself on the main thread, so a
    // double tap on share sends one info request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPageActivity target = this.target;
    // Calling unbind twice throws because the first call nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.shareImg = null;
    target.webview = null;
    target.mProgressBar = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
  }
}
