/*
 * Connects SettingMessageActivity's fields to views found in a view hierarchy, and sends clicks on
 * reback and save to the activity's onViewClicked. The constructor looks up each id in source and
 * casts the view to the field's type. The fields view2131297312 and view2131297388 keep the two
 * clickable views so that unbind can later remove their listeners. unbind clears the activity's
 * fields and those listeners, and a second call throws.
 */
package com.cyravik.dongtudi.moudle.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class SettingMessageActivity_ViewBinding implements Unbinder {
  private SettingMessageActivity target;

  private View view2131297312;

  private View view2131297388;

  @UiThread
  public SettingMessageActivity_ViewBinding(SettingMessageActivity target) {
    // The window's decor view is the search root, so any id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMessageActivity_ViewBinding(final SettingMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // DebouncingOnClickListener turns a burst of quick taps into one call. The anonymous class
    // captures target, which is why the view is kept for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // messagemodeRg has no click handler, so it needs no View field and unbind only clears it.
    target.messagemodeRg = Utils.findRequiredViewAsType(source, R.id.messagemode_rg, "field 'messagemodeRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131297388 = view;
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
    SettingMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.messagemodeRg = null;
    target.save = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
