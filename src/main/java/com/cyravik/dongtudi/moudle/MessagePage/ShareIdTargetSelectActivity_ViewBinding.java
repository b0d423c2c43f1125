/*
 * Binds the reback LinearLayout of ShareIdTargetSelectActivity and sends its clicks to the
 * no-argument onViewClicked. unbind clears the activity's field, removes the listener and nulls
 * the stored view. A second call throws IllegalStateException, because the first call sets target
 * to null.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ShareIdTargetSelectActivity_ViewBinding implements Unbinder {
  private ShareIdTargetSelectActivity target;

  private View rebackView;

  @UiThread
  public ShareIdTargetSelectActivity_ViewBinding(ShareIdTargetSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareIdTargetSelectActivity_ViewBinding(final ShareIdTargetSelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    // castView fails if the view with this id is not a LinearLayout, so the layout and the field
    // type must agree.
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareIdTargetSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
