/*
 * Binds CheckTicketNumActivity's annotated fields to views found under a root view and sends
 * clicks on five of them to onViewClicked. The constructor looks up each required view, casts it
 * to the field's type and attaches a debouncing click listener. It keeps each clicked view in a
 * private field so that unbind can detach that listener later. unbind nulls the activity's view
 * fields and these listeners, and can succeed only once per binding.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckTicketNumActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private CheckTicketNumActivity target;

  /**
   * Kept only so unbind can remove the listener set on reback; the four fields below do the same
   * for line1, daiyanpiao, line2 and yiyanpiao.
   */
  private View view2131297312;

  private View view2131296849;

  private View view2131296628;

  private View view2131296851;

  private View view2131297701;

  @UiThread
  public CheckTicketNumActivity_ViewBinding(CheckTicketNumActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // current layout; findRequiredView throws if one is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTicketNumActivity_ViewBinding(final CheckTicketNumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a fast
    // double tap on reback calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'onViewClicked'");
    // line1 and line2 are plain View fields, so they are assigned without a cast.
    target.line1 = view;
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daiyanpiao, "field 'daiyanpiao' and method 'onViewClicked'");
    target.daiyanpiao = Utils.castView(view, R.id.daiyanpiao, "field 'daiyanpiao'", RelativeLayout.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onViewClicked'");
    target.line2 = view;
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiyanpiao, "field 'yiyanpiao' and method 'onViewClicked'");
    target.yiyanpiao = Utils.castView(view, R.id.yiyanpiao, "field 'yiyanpiao'", RelativeLayout.class);
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout get no click listener, so each is found and cast in one
    // call.
    target.checkticetnumRv = Utils.findRequiredViewAsType(source, R.id.checkticetnum_rv, "field 'checkticetnumRv'", RecyclerView.class);
    target.smartRefreshCheckticketnum = Utils.findRequiredViewAsType(source, R.id.smartRefresh_checkticketnum, "field 'smartRefreshCheckticketnum'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTicketNumActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.line1 = null;
    target.daiyanpiao = null;
    target.line2 = null;
    target.yiyanpiao = null;
    target.checkticetnumRv = null;
    target.smartRefreshCheckticketnum = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through them.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
  }
}
