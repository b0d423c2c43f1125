/*
 * Connects the activity's annotated fields to views in its layout and routes clicks from ten views
 * to onViewClicked, then undoes both on unbind. The constructor looks up each view by id, casts it
 * to the field's type and assigns it to the target. Clickable views also get a debouncing click
 * listener and are kept in private fields, so that unbind can detach the listeners after the
 * target's fields have been nulled. unbind works once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.cyravik.dongtudi.moudle.CompanyMyFans;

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

public class CompanyFansActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private CompanyFansActivity target;

  /**
   * Kept separately from the target's fields because unbind nulls those fields before it removes
   * the listeners.
   */
  private View rebackClickView;
  private View scAcCompanyClickView;
  private View saixuanLlClickView;
  private View allClickView;
  private View weekClickView;
  private View onemonthClickView;
  private View threemonthClickView;
  private View halfyearClickView;
  private View yearClickView;
  private View moreyearClickView;

  @UiThread
  public CompanyFansActivity_ViewBinding(CompanyFansActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFansActivity_ViewBinding(final CompanyFansActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and the
    // method, for the error message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then forwards the clicked view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept for later
    // listener removal.
    target.scFansSreachEt = Utils.findRequiredViewAsType(source, R.id.sc_fans_sreach_et, "field 'scFansSreachEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_ac_company, "field 'scAcCompany' and method 'onViewClicked'");
    target.scAcCompany = Utils.castView(view, R.id.sc_ac_company, "field 'scAcCompany'", TextView.class);
    scAcCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fansnumber = Utils.findRequiredViewAsType(source, R.id.fansnumber, "field 'fansnumber'", TextView.class);
    target.mycompanyRv = Utils.findRequiredViewAsType(source, R.id.mycompany_rv, "field 'mycompanyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saixuan_ll, "field 'saixuanLl' and method 'onViewClicked'");
    target.saixuanLl = Utils.castView(view, R.id.saixuan_ll, "field 'saixuanLl'", LinearLayout.class);
    saixuanLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week, "field 'week' and method 'onViewClicked'");
    target.week = Utils.castView(view, R.id.week, "field 'week'", TextView.class);
    weekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onemonth, "field 'onemonth' and method 'onViewClicked'");
    target.onemonth = Utils.castView(view, R.id.onemonth, "field 'onemonth'", TextView.class);
    onemonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threemonth, "field 'threemonth' and method 'onViewClicked'");
    target.threemonth = Utils.castView(view, R.id.threemonth, "field 'threemonth'", TextView.class);
    threemonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.halfyear, "field 'halfyear' and method 'onViewClicked'");
    target.halfyear = Utils.castView(view, R.id.halfyear, "field 'halfyear'", TextView.class);
    halfyearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreyear, "field 'moreyear' and method 'onViewClicked'");
    target.moreyear = Utils.castView(view, R.id.moreyear, "field 'moreyear'", TextView.class);
    moreyearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity only toggles its visibility.
    target.shaixuanLl = Utils.findRequiredViewAsType(source, R.id.shaixuan_ll, "field 'shaixuanLl'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smrv, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFansActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure partway through still leaves later calls
    // rejected.
    this.target = null;

    // Dropping the activity's view references lets them be collected; activity code that touches
    // these fields after unbind gets null.
    target.reback = null;
    target.scFansSreachEt = null;
    target.scAcCompany = null;
    target.fansnumber = null;
    target.mycompanyRv = null;
    target.saixuanLl = null;
    target.all = null;
    target.week = null;
    target.onemonth = null;
    target.threemonth = null;
    target.halfyear = null;
    target.year = null;
    target.moreyear = null;
    target.shaixuanLl = null;
    target.smartRefreshLayout = null;

    // Removing each listener stops the view from calling into the activity after unbind, and
    // nulling the field releases the view.
    rebackClickView.setOnClickListener(null);
    rebackClickView = null;
    scAcCompanyClickView.setOnClickListener(null);
    scAcCompanyClickView = null;
    saixuanLlClickView.setOnClickListener(null);
    saixuanLlClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    weekClickView.setOnClickListener(null);
    weekClickView = null;
    onemonthClickView.setOnClickListener(null);
    onemonthClickView = null;
    threemonthClickView.setOnClickListener(null);
    threemonthClickView = null;
    halfyearClickView.setOnClickListener(null);
    halfyearClickView = null;
    yearClickView.setOnClickListener(null);
    yearClickView = null;
    moreyearClickView.setOnClickListener(null);
    moreyearClickView = null;
  }
}
