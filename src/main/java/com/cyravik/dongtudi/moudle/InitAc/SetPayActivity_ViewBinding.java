/*
 * Connects SetPayActivity's annotated fields to views in its layout and routes clicks on five of
 * them to onViewClicked. Each field is found by id under the given root with a required lookup,
 * which throws with the quoted description if the id is absent or the view has the wrong type.
 * Clicks go through DebouncingOnClickListener, which drops a click that comes right after another.
 * The five clickable views are kept in their own fields so that unbind can remove their listeners.
 * unbind clears the target's fields and listeners, and may run only once.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class SetPayActivity_ViewBinding implements Unbinder {
  private SetPayActivity target;

  private View rebackView;

  private View gotorefundView;

  private View titcketView;

  private View saveView;

  private View addpzView;

  @UiThread
  public SetPayActivity_ViewBinding(SetPayActivity target) {
    // The window's decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayActivity_ViewBinding(final SetPayActivity target, View source) {
    this.target = target;

    View view;
    // reback is both a field and a click source, so it gets a plain lookup, a cast and a listener.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler need only a typed lookup.
    target.refundText = Utils.findRequiredViewAsType(source, R.id.refund_text, "field 'refundText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gotorefund_ll, "field 'gotorefundLl' and method 'onViewClicked'");
    target.gotorefundLl = Utils.castView(view, R.id.gotorefund_ll, "field 'gotorefundLl'", RelativeLayout.class);
    gotorefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titicketText = Utils.findRequiredViewAsType(source, R.id.titicket_text, "field 'titicketText'", TextView.class);
    target.defkaifapiao = Utils.findRequiredViewAsType(source, R.id.defkaipiao, "field 'defkaifapiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titcket_ll, "field 'titcketLl' and method 'onViewClicked'");
    target.titcketLl = Utils.castView(view, R.id.titcket_ll, "field 'titcketLl'", RelativeLayout.class);
    titcketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save_btn' and method 'onViewClicked'");
    target.save_btn = Utils.castView(view, R.id.save, "field 'save_btn'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.default_title = Utils.findRequiredViewAsType(source, R.id.default_title, "field 'default_title'", TextView.class);
    target.rlContianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rlContianer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addpz_tx, "field 'addpzTx' and method 'onViewClicked'");
    target.addpzTx = Utils.castView(view, R.id.addpz_tx, "field 'addpzTx'", TextView.class);
    addpzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // firstView is also assigned in findviews with the same id.
    target.firstView = Utils.findRequiredViewAsType(source, R.id.firstnumber, "field 'firstView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayActivity target = this.target;
    // A second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.refundText = null;
    target.gotorefundLl = null;
    target.titicketText = null;
    target.defkaifapiao = null;
    target.titcketLl = null;
    target.save_btn = null;
    target.default_title = null;
    target.rlContianer = null;
    target.addpzTx = null;
    target.firstView = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    rebackView.setOnClickListener(null);
    rebackView = null;
    gotorefundView.setOnClickListener(null);
    gotorefundView = null;
    titcketView.setOnClickListener(null);
    titcketView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    addpzView.setOnClickListener(null);
    addpzView = null;
  }
}
