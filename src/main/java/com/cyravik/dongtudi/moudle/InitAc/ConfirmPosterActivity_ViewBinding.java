/*
 * Connects ConfirmPosterActivity's four view fields to views found by id and sends taps on the
 * back and confirm views to onViewClicked. The two clickable views are kept so that unbind can
 * detach their listeners. unbind nulls every field and throws if it is called a second time.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ConfirmPosterActivity_ViewBinding implements Unbinder {
  private ConfirmPosterActivity target;

  private View rebackView;

  private View confirmTxView;

  @UiThread
  public ConfirmPosterActivity_ViewBinding(ConfirmPosterActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPosterActivity_ViewBinding(final ConfirmPosterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    // DebouncingOnClickListener ignores a click that follows one it has just handled, so a double
    // tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ttTx = Utils.findRequiredViewAsType(source, R.id.tt_tx, "field 'ttTx'", TextView.class);
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tx, "field 'confirmTx' and method 'onViewClicked'");
    target.confirmTx = Utils.castView(view, R.id.confirm_tx, "field 'confirmTx'", TextView.class);
    confirmTxView = view;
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
    ConfirmPosterActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.ttTx = null;
    target.selectIv = null;
    target.confirmTx = null;

    // Detaching the listeners drops their reference to the activity captured in the constructor.
    rebackView.setOnClickListener(null);
    rebackView = null;
    confirmTxView.setOnClickListener(null);
    confirmTxView = null;
  }
}
