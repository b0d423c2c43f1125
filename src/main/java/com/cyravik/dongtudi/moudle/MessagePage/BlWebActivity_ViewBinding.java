/*
 * Connects BlWebActivity's annotated fields and click handler to its inflated views, and undoes
 * that on unbind. The constructor looks up each required view by id, fails if one is absent, and
 * assigns it to the activity. unbind clears those fields and the listener, and it may run only
 * once.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BlWebActivity_ViewBinding implements Unbinder {
  private BlWebActivity target;

  private View view2131297312;

  @UiThread
  public BlWebActivity_ViewBinding(BlWebActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlWebActivity_ViewBinding(final BlWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // A debounced listener forwards back-button clicks to onViewClicked. The view is kept in a
    // field so unbind can remove the listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlWebActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.webview = null;
    target.mProgressBar = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
