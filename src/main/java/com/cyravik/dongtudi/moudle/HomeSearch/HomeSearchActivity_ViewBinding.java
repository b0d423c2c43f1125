/*
 * Connects a HomeSearchActivity to its six layout views and routes taps on five of them to the
 * activity's onViewClicked, which tells them apart by view id. The constructor fills the
 * activity's fields and keeps each clickable view here. unbind clears the fields and then detaches
 * the listeners through those kept views, and throws if called a second time.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * The *Click fields hold the views that have listeners. unbind nulls the activity's fields
   * first, so these fields are what it uses to detach the listeners.
   */
  private View rebackClick;

  private View searchClick;

  private View scAcClick;

  private View scBlClick;

  private View scNewsClick;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    // Here reback must be a LinearLayout, while the other search screens bind their reback as a
    // RelativeLayout. The cast fails if this layout's view type changes.
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackClick = view;
    // The debouncing listener ignores a repeat click that arrives before its main-thread reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEdit gets no click listener here. Its editor-action listener is attached in
    // HomeSearchActivity.findviews.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_ac, "field 'scAc' and method 'onViewClicked'");
    target.scAc = Utils.castView(view, R.id.sc_ac, "field 'scAc'", TextView.class);
    scAcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_bl, "field 'scBl' and method 'onViewClicked'");
    target.scBl = Utils.castView(view, R.id.sc_bl, "field 'scBl'", TextView.class);
    scBlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_news, "field 'scNews' and method 'onViewClicked'");
    target.scNews = Utils.castView(view, R.id.sc_news, "field 'scNews'", TextView.class);
    scNewsClick = view;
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
    HomeSearchActivity target = this.target;
    // Nulling target before the fields are cleared makes any later call fail at this check rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.searchEdit = null;
    target.search = null;
    target.scAc = null;
    target.scBl = null;
    target.scNews = null;

    // Detaching the listeners frees the views from the anonymous listeners that capture the
    // activity.
    rebackClick.setOnClickListener(null);
    rebackClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
    scAcClick.setOnClickListener(null);
    scAcClick = null;
    scBlClick.setOnClickListener(null);
    scBlClick = null;
    scNewsClick.setOnClickListener(null);
    scNewsClick = null;
  }
}
