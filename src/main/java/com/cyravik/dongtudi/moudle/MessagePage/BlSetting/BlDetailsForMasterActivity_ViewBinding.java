/*
 * Binds BlDetailsForMasterActivity's views with ButterKnife and routes their clicks to
 * onViewClicked. The constructor looks up each id in the source view, assigns the cast view to the
 * matching activity field, keeps a reference to every clickable view and attaches a
 * DebouncingOnClickListener to it. unbind reverses this: it nulls the activity fields and detaches
 * and drops those listeners. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the activity's content view is set.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BlDetailsForMasterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private BlDetailsForMasterActivity target;

  /**
   * Each view field below holds one clickable view so that unbind can remove its listener; the
   * RecyclerView has no such field.
   */
  private View view2131297312;

  private View view2131296322;

  private View view2131296451;

  private View view2131296453;

  private View view2131296450;

  private View view2131296452;

  private View view2131296448;

  private View view2131296459;

  private View view2131296460;

  private View view2131296754;

  private View view2131296571;

  private View view2131296791;

  private View view2131296662;

  private View view2131297463;

  /**
   * Binds against the activity's decor view, so every required id must already be in the inflated
   * layout.
   */
  @UiThread
  public BlDetailsForMasterActivity_ViewBinding(BlDetailsForMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlDetailsForMasterActivity_ViewBinding(final BlDetailsForMasterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and the method
    // so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acmoney_tx, "field 'acmoneyTx' and method 'onViewClicked'");
    target.acmoneyTx = Utils.castView(view, R.id.acmoney_tx, "field 'acmoneyTx'", TextView.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView has no click method, so only its field is set and no view reference is kept
    // for it.
    target.bldetailsrv = Utils.findRequiredViewAsType(source, R.id.bldetailsrv, "field 'bldetailsrv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.blgg, "field 'blgg' and method 'onViewClicked'");
    target.blgg = Utils.castView(view, R.id.blgg, "field 'blgg'", LinearLayout.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bljj, "field 'bljj' and method 'onViewClicked'");
    target.bljj = Utils.castView(view, R.id.bljj, "field 'bljj'", LinearLayout.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blewm, "field 'blewm' and method 'onViewClicked'");
    target.blewm = Utils.castView(view, R.id.blewm, "field 'blewm'", LinearLayout.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blgl, "field 'blgl' and method 'onViewClicked'");
    target.blgl = Utils.castView(view, R.id.blgl, "field 'blgl'", LinearLayout.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blac, "field 'blac' and method 'onViewClicked'");
    target.blac = Utils.castView(view, R.id.blac, "field 'blac'", LinearLayout.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blwj, "field 'blwj' and method 'onViewClicked'");
    target.blwj = Utils.castView(view, R.id.blwj, "field 'blwj'", LinearLayout.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blxc, "field 'blxc' and method 'onViewClicked'");
    target.blxc = Utils.castView(view, R.id.blxc, "field 'blxc'", LinearLayout.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hhr_rl, "field 'hhrRl' and method 'onViewClicked'");
    target.hhrRl = Utils.castView(view, R.id.hhr_rl, "field 'hhrRl'", RelativeLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_record, "field 'clearRecord' and method 'onViewClicked'");
    target.clearRecord = Utils.castView(view, R.id.clear_record, "field 'clearRecord'", RelativeLayout.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_hy, "field 'inviteHy' and method 'onViewClicked'");
    target.inviteHy = Utils.castView(view, R.id.invite_hy, "field 'inviteHy'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_bl, "field 'exitBl' and method 'onViewClicked'");
    target.exitBl = Utils.castView(view, R.id.exit_bl, "field 'exitBl'", TextView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlDetailsForMasterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields and listeners, so a repeated call fails at the check
    // above instead of clearing things twice.
    this.target = null;

    target.reback = null;
    target.acmoneyTx = null;
    target.bldetailsrv = null;
    target.blgg = null;
    target.bljj = null;
    target.blewm = null;
    target.blgl = null;
    target.blac = null;
    target.blwj = null;
    target.blxc = null;
    target.hhrRl = null;
    target.clearRecord = null;
    target.inviteHy = null;
    target.exitBl = null;
    target.share = null;

    // Removing each listener drops the anonymous class's hold on the activity it captured as final
    // target, then the stored view itself is released.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
  }
}
