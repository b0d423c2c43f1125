/*
 * Connects EditTujingdianActivity to its layout. The constructor finds the two buttons and two
 * text fields by id, assigns them to the activity's fields, and sends clicks on back and save to
 * onViewClicked. unbind clears those fields and listeners. Only the clickable views are also kept
 * here, because only their listeners need removing.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class EditTujingdianActivity_ViewBinding implements Unbinder {
  private EditTujingdianActivity target;

  private View rebackView;
  private View saveView;

  @UiThread
  public EditTujingdianActivity_ViewBinding(EditTujingdianActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's layout to be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTujingdianActivity_ViewBinding(final EditTujingdianActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not found, so a layout without this view fails immediately
    // when binding.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // Clicks are debounced so a quick second tap is ignored. Both views call the same
    // onViewClicked, which picks the action by view id.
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
    target.tujingdianTitleEt = Utils.findRequiredViewAsType(source, R.id.tujingdian_title_et, "field 'tujingdianTitleEt'", EditText.class);
    target.addContent = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'addContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTujingdianActivity target = this.target;
    // A second unbind throws; nulling target first marks the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.save = null;
    target.tujingdianTitleEt = null;
    target.addContent = null;

    // Detaching the listeners lets the activity be released even if the views outlive it.
    rebackView.setOnClickListener(null);
    rebackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
