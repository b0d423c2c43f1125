/*
 * Connects AddressSelectActivity's fields to views in its window and routes clicks on the back,
 * save and search views to onViewClicked. The constructor looks up each required view by id and
 * casts it to the field's type. It also keeps the three clickable views so that unbind can detach
 * their listeners. unbind clears every field and listener and can succeed only once.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyravik.dongtudi.R;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  private View rebackView;

  private View saveView;

  private View scMapTxView;

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectmap = Utils.findRequiredViewAsType(source, R.id.selectmap, "field 'selectmap'", MapView.class);
    target.scMapEt = Utils.findRequiredViewAsType(source, R.id.sc_map_et, "field 'scMapEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sc_map_tx, "field 'scMapTx' and method 'onViewClicked'");
    target.scMapTx = Utils.castView(view, R.id.sc_map_tx, "field 'scMapTx'", TextView.class);
    scMapTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.save = null;
    target.selectmap = null;
    target.scMapEt = null;
    target.scMapTx = null;
    target.selectRv = null;

    // Removing the listeners drops their reference to the activity captured in the constructor.
    rebackView.setOnClickListener(null);
    rebackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    scMapTxView.setOnClickListener(null);
    scMapTxView = null;
  }
}
