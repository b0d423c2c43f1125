/*
 * Wires FriendsMapActivity's views to its fields and click handler, and undoes that wiring on
 * unbind. The constructor looks up each view by id from the given root, casts it to the field's
 * type, and routes the clicks on reback and group_more to onViewClicked through debounced
 * listeners. The clicked views are kept so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyravik.dongtudi.R;

public class FriendsMapActivity_ViewBinding implements Unbinder {
  private FriendsMapActivity target;

  /**
   * Keeps the reback view so unbind can remove its click listener.
   */
  private View view2131297312;

  private View view2131296737;

  @UiThread
  public FriendsMapActivity_ViewBinding(FriendsMapActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsMapActivity_ViewBinding(final FriendsMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // DebouncingOnClickListener drops rapid repeated taps before onViewClicked receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_more, "field 'groupMore' and method 'onViewClicked'");
    target.groupMore = Utils.castView(view, R.id.group_more, "field 'groupMore'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectmap = Utils.findRequiredViewAsType(source, R.id.map, "field 'selectmap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsMapActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.groupMore = null;
    target.selectmap = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
