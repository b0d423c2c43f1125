/*
 * Connects MyCardQRActivity's annotated view fields (back button, avatar, name, sex icon and QR
 * image) to the views with matching ids. It also routes clicks on the back button to
 * onViewClicked. unbind reverses all of this and throws if it is called a second time.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.CircleImageView;

public class MyCardQRActivity_ViewBinding implements Unbinder {
  private MyCardQRActivity target;

  private View rebackView;

  @UiThread
  public MyCardQRActivity_ViewBinding(MyCardQRActivity target) {
    // The single-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardQRActivity_ViewBinding(final MyCardQRActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    rebackView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so finish is
    // not called several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType finds the view and casts it to the given class in one step, throwing
    // if it is missing or of the wrong type.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sexIv'", ImageView.class);
    target.qrcodeiv = Utils.findRequiredViewAsType(source, R.id.qrcodeiv, "field 'qrcodeiv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardQRActivity target = this.target;
    // Clearing target right after this check is what makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.headerIv = null;
    target.userName = null;
    target.sexIv = null;
    target.qrcodeiv = null;

    // Removing the listener stops a late click from calling into the activity after its fields
    // have been nulled.
    rebackView.setOnClickListener(null);
    rebackView = null;
  }
}
