/*
 * Binds ConsignPayActivity's webview and reback fields to views of its layout, and routes reback
 * clicks to onViewClicked through a listener that suppresses rapid repeat taps. The reback view is
 * kept in a field so unbind can remove its listener. unbind also nulls the activity's fields and
 * throws if it is called a second time.
 */
package com.cyravik.dongtudi.moudle.AcDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class ConsignPayActivity_ViewBinding implements Unbinder {
  private ConsignPayActivity target;

  private View view2131297312;

  @UiThread
  public ConsignPayActivity_ViewBinding(ConsignPayActivity target) {
    // Without an explicit root, the lookup searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignPayActivity_ViewBinding(final ConsignPayActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.reback = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
