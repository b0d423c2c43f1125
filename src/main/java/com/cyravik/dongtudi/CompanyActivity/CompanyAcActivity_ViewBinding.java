/*
 * Wires CompanyAcActivity to its layout. The constructor looks up every field's view by id under
 * one root, casts it to the field's type and assigns it, and hooks seven of those views to the
 * activity's single onViewClicked. unbind reverses all of it, nulling each field and removing each
 * listener, and may run only once per binding. A missing id or a view of the wrong type makes the
 * constructor fail at once, naming the field, rather than leaving a null to surface later.
 */
package com.cyravik.dongtudi.CompanyActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyravik.dongtudi.R;

public class CompanyAcActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private CompanyAcActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's field, so unbind can detach
   * its listener after those fields are cleared.
   */
  private View viewCaogaoboxLl;

  private View viewResetall;

  private View viewScAcCompany;

  private View viewReback;

  private View viewSaixuanLl;

  private View viewConfirmAll;

  private View viewColsecebianlan;

  @UiThread
  public CompanyAcActivity_ViewBinding(CompanyAcActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAcActivity_ViewBinding(final CompanyAcActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with this text if the id is absent or its view is not a TextView, so the
    // layout and the field type must agree.
    target.caogaonumber = Utils.findRequiredViewAsType(source, R.id.caogaonumber, "field 'caogaonumber'", TextView.class);
    target.all1 = Utils.findRequiredViewAsType(source, R.id.all1, "field 'all1'", RadioButton.class);
    target.checknopass = Utils.findRequiredViewAsType(source, R.id.checknopass, "field 'checknopass'", RadioButton.class);
    target.checknow = Utils.findRequiredViewAsType(source, R.id.checknow, "field 'checknow'", RadioButton.class);
    target.notstart = Utils.findRequiredViewAsType(source, R.id.notstart, "field 'notstart'", RadioButton.class);
    target.running = Utils.findRequiredViewAsType(source, R.id.running, "field 'running'", RadioButton.class);
    target.colsed = Utils.findRequiredViewAsType(source, R.id.colsed, "field 'colsed'", RadioButton.class);
    target.finished = Utils.findRequiredViewAsType(source, R.id.finished, "field 'finished'", RadioButton.class);
    target.sellout = Utils.findRequiredViewAsType(source, R.id.sellout, "field 'sellout'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.all2 = Utils.findRequiredViewAsType(source, R.id.all2, "field 'all2'", RadioButton.class);
    target.freeBtn = Utils.findRequiredViewAsType(source, R.id.free_btn, "field 'freeBtn'", RadioButton.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", RadioButton.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'rg3'", RadioGroup.class);
    target.rg4 = Utils.findRequiredViewAsType(source, R.id.rg4, "field 'rg4'", RadioGroup.class);
    // Clickable views are found and cast in two steps because the same view also gets a listener;
    // the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.resetall, "field 'resetall' and method 'onViewClicked'");
    target.resetall = Utils.castView(view, R.id.resetall, "field 'resetall'", TextView.class);
    viewResetall = view;
    // The debouncing listener drops further clicks until the main thread has run the re-enable it
    // posts, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views call the same method with the tapped view, so onViewClicked has to tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_all, "field 'confirmAll' and method 'onViewClicked'");
    target.confirmAll = Utils.castView(view, R.id.confirm_all, "field 'confirmAll'", TextView.class);
    viewConfirmAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightDraw = Utils.findRequiredViewAsType(source, R.id.right_draw, "field 'rightDraw'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.colsecebianlan, "field 'colsecebianlan' and method 'onViewClicked'");
    target.colsecebianlan = Utils.castView(view, R.id.colsecebianlan, "field 'colsecebianlan'", RelativeLayout.class);
    viewColsecebianlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one get no listener; only the views whose message names a method are
    // clickable here.
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.sc_ac_company, "field 'scAcCompany' and method 'onViewClicked'");
    target.scAcCompany = Utils.castView(view, R.id.sc_ac_company, "field 'scAcCompany'", TextView.class);
    viewScAcCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.caogaobox_ll, "field 'caogaoboxLl' and method 'onViewClicked'");
    target.caogaoboxLl = Utils.castView(view, R.id.caogaobox_ll, "field 'caogaoboxLl'", LinearLayout.class);
    viewCaogaoboxLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saixuan_ll, "field 'saixuanLl' and method 'onViewClicked'");
    target.saixuanLl = Utils.castView(view, R.id.saixuan_ll, "field 'saixuanLl'", LinearLayout.class);
    viewSaixuanLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scAcSreachEt = Utils.findRequiredViewAsType(source, R.id.sc_ac_sreach_et, "field 'scAcSreachEt'", EditText.class);
    target.ttRl = Utils.findRequiredViewAsType(source, R.id.tt_rl, "field 'ttRl'", RelativeLayout.class);
    target.mycompanyRv = Utils.findRequiredViewAsType(source, R.id.mycompany_rv, "field 'mycompanyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    viewReback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sm_ac = Utils.findRequiredViewAsType(source, R.id.sm_ac, "field 'sm_ac'", SmartRefreshLayout.class);
  }

  /**
   * A subclass that overrides unbind has to call this one, or its fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyAcActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure below leaves the binding marked as unbound.
    this.target = null;

    // The activity keeps no view references after this, and using any bound field later gives a
    // NullPointerException.
    target.caogaonumber = null;
    target.all1 = null;
    target.checknopass = null;
    target.checknow = null;
    target.notstart = null;
    target.running = null;
    target.colsed = null;
    target.finished = null;
    target.sellout = null;
    target.rg1 = null;
    target.all2 = null;
    target.freeBtn = null;
    target.payBtn = null;
    target.rg2 = null;
    target.rg3 = null;
    target.rg4 = null;
    target.resetall = null;
    target.confirmAll = null;
    target.rightDraw = null;
    target.colsecebianlan = null;
    target.drawerlayout = null;
    target.scAcCompany = null;
    target.caogaoboxLl = null;
    target.saixuanLl = null;
    target.scAcSreachEt = null;
    target.ttRl = null;
    target.mycompanyRv = null;
    target.reback = null;
    target.sm_ac = null;

    // Each listener holds the activity through target, so removing the listeners stops the views
    // from keeping it reachable.
    viewResetall.setOnClickListener(null);
    viewResetall = null;
    viewConfirmAll.setOnClickListener(null);
    viewConfirmAll = null;
    viewColsecebianlan.setOnClickListener(null);
    viewColsecebianlan = null;
    viewScAcCompany.setOnClickListener(null);
    viewScAcCompany = null;
    viewCaogaoboxLl.setOnClickListener(null);
    viewCaogaoboxLl = null;
    viewSaixuanLl.setOnClickListener(null);
    viewSaixuanLl = null;
    viewReback.setOnClickListener(null);
    viewReback = null;
  }
}
