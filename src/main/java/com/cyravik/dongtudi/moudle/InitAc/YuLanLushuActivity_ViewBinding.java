/*
 * Links YuLanLushuActivity's back view, map, title and address fields to views in its layout and
 * sends taps on the back view to onViewClicked. unbind clears the fields and the listener and may
 * be called only once.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyravik.dongtudi.R;

public class YuLanLushuActivity_ViewBinding implements Unbinder {
  private YuLanLushuActivity target;

  private View view2131297312;

  @UiThread
  public YuLanLushuActivity_ViewBinding(YuLanLushuActivity target) {
    // The one-argument form searches from the window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuLanLushuActivity_ViewBinding(final YuLanLushuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // for example if yulanmap is not a MapView.
    target.yulanmap = Utils.findRequiredViewAsType(source, R.id.yulanmap, "field 'yulanmap'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuLanLushuActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.yulanmap = null;
    target.title = null;
    target.address = null;

    // Removing the click listener drops the view's reference to the activity held by the anonymous
    // listener.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
