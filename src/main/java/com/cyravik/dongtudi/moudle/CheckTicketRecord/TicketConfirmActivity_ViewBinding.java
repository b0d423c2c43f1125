/*
 * Binds TicketConfirmActivity's annotated fields to views under a root view and sends clicks on
 * reback, check_cancel and checkticket_ok to its onViewClicked. Each clicked view is kept in its
 * own field so that unbind can take its listener off again. The other eight views are only looked
 * up and cast. unbind nulls every bound field and listener and throws if it is called a second
 * time.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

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

public class TicketConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TicketConfirmActivity target;

  /**
   * These three fields hold the clicked views for reback, check_cancel and checkticket_ok so their
   * listeners can be removed later.
   */
  private View view2131297312;

  private View view2131296544;

  private View view2131296556;

  @UiThread
  public TicketConfirmActivity_ViewBinding(TicketConfirmActivity target) {
    // The lookup root is the window's decor view; findRequiredView throws if an id is not found
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketConfirmActivity_ViewBinding(final TicketConfirmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    // reback is cast to RelativeLayout to match this activity's field, while
    // CheckTicketNumActivity binds the same id as a LinearLayout.
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap on
    // the confirm button does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_cancel, "field 'checkCancel' and method 'onViewClicked'");
    target.checkCancel = Utils.castView(view, R.id.check_cancel, "field 'checkCancel'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkticket_ok, "field 'checkticketOk' and method 'onViewClicked'");
    target.checkticketOk = Utils.castView(view, R.id.checkticket_ok, "field 'checkticketOk'", TextView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomLl, the text views and the list have no click handler, so each one is found and cast
    // in a single call.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.ticketName = Utils.findRequiredViewAsType(source, R.id.ticket_name, "field 'ticketName'", TextView.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.acName = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'acName'", TextView.class);
    target.acStartTime = Utils.findRequiredViewAsType(source, R.id.ac_start_time, "field 'acStartTime'", TextView.class);
    target.acFinishTime = Utils.findRequiredViewAsType(source, R.id.ac_finish_time, "field 'acFinishTime'", TextView.class);
    target.acAddress = Utils.findRequiredViewAsType(source, R.id.ac_address, "field 'acAddress'", TextView.class);
    target.baomingrv = Utils.findRequiredViewAsType(source, R.id.baomingrv, "field 'baomingrv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.checkCancel = null;
    target.checkticketOk = null;
    target.bottomLl = null;
    target.ticketName = null;
    target.ticketPrice = null;
    target.acName = null;
    target.acStartTime = null;
    target.acFinishTime = null;
    target.acAddress = null;
    target.baomingrv = null;

    // The listeners are removed after the view fields are nulled, which drops their references
    // back to the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
