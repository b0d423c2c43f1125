/*
 * Binds the tribe-confirmation screen's views to fields of ConfirmCreateBlActivity and sends
 * clicks on reback, banner, addressTx and finishCreate to its single onViewClicked method. The
 * constructor looks each view up by id in source, casts it to the field's type and, for the
 * clickable ones, keeps the view in a private field. unbind clears the activity's fields, then
 * detaches each stored listener. unbind works once; a second call throws because target is cleared
 * first.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ConfirmCreateBlActivity_ViewBinding implements Unbinder {
  private ConfirmCreateBlActivity target;

  private View rebackClick;
  private View bannerClick;
  private View addressTxClick;
  private View finishCreateClick;

  @UiThread
  public ConfirmCreateBlActivity_ViewBinding(ConfirmCreateBlActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmCreateBlActivity_ViewBinding(final ConfirmCreateBlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a mismatched
    // layout fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // The raw view is kept here because unbind nulls target.reback before it removes the listener.
    rebackClick = view;
    // The debouncing listener drops clicks that follow one already being handled in the same
    // main-thread pass, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
    bannerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no view reference is kept
    // for them.
    target.blTitleEt = Utils.findRequiredViewAsType(source, R.id.bl_title_et, "field 'blTitleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_tx, "field 'addressTx' and method 'onViewClicked'");
    target.addressTx = Utils.castView(view, R.id.address_tx, "field 'addressTx'", TextView.class);
    addressTxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addContent = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'addContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finish_create, "field 'finishCreate' and method 'onViewClicked'");
    target.finishCreate = Utils.castView(view, R.id.finish_create, "field 'finishCreate'", TextView.class);
    finishCreateClick = view;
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
    ConfirmCreateBlActivity target = this.target;
    // target is read and cleared before any field is touched, so a repeated unbind fails here
    // instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.banner = null;
    target.blTitleEt = null;
    target.addressTx = null;
    target.addContent = null;
    target.finishCreate = null;

    // Listeners are removed through the views saved at bind time, which still hold the anonymous
    // listeners and, through them, the activity.
    rebackClick.setOnClickListener(null);
    rebackClick = null;
    bannerClick.setOnClickListener(null);
    bannerClick = null;
    addressTxClick.setOnClickListener(null);
    addressTxClick = null;
    finishCreateClick.setOnClickListener(null);
    finishCreateClick = null;
  }
}
