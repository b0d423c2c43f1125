/*
 * Connects ACDetailsActivity's annotated fields to the views of its layout and routes clicks on
 * its four clickable views to onViewClicked. The constructor looks up each view in the given root
 * and fails at once if one is missing or has the wrong type. It keeps the clickable views in
 * fields, so that unbind can later detach their listeners and drop every reference into the
 * activity.
 */
package com.cyravik.dongtudi.moudle.AcDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ACDetailsActivity_ViewBinding implements Unbinder {
  private ACDetailsActivity target;

  /**
   * These clickable views are held only so that unbind can remove their click listeners.
   */
  private View view2131297312;

  private View view2131296828;

  private View view2131297463;

  private View view2131296826;

  @UiThread
  public ACDetailsActivity_ViewBinding(ACDetailsActivity target) {
    // With no explicit root, the search uses the activity's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACDetailsActivity_ViewBinding(final ACDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // Clicks pass through a debouncing listener that suppresses rapid repeat taps before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The webview, bm_ll and progress bar are only assigned, with no listener, so unbind just
    // nulls them.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bm_ll = Utils.findRequiredViewAsType(source, R.id.bm_ll, "field 'bm_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iwanttuiguang, "field 'iwantTuiguang' and method 'onViewClicked'");
    target.iwantTuiguang = Utils.castView(view, R.id.iwanttuiguang, "field 'iwantTuiguang'", TextView.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iwantchange, "field 'iwantChange' and method 'onViewClicked'");
    target.iwantChange = Utils.castView(view, R.id.iwantchange, "field 'iwantChange'", TextView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call. The fields are nulled
    // so the bound views are no longer reachable through the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.webview = null;
    target.share = null;
    target.bm_ll = null;
    target.iwantTuiguang = null;
    target.iwantChange = null;
    target.mProgressBar = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}
