/*
 * Connects BeFriendsActivity's views to its fields by view id. Clicks on reback and send are
 * routed to the activity's onViewClicked. unbind clears both the fields and the click listeners,
 * and it may be called only once.
 */
package com.cyravik.dongtudi.moudle.BeFriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class BeFriendsActivity_ViewBinding implements Unbinder {
  private BeFriendsActivity target;

  private View rebackView;

  private View sendView;

  @UiThread
  public BeFriendsActivity_ViewBinding(BeFriendsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeFriendsActivity_ViewBinding(final BeFriendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in the error message.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    rebackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addContent = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'addContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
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
    BeFriendsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.addContent = null;
    target.send = null;

    // The views are kept only so their listeners can be removed here.
    rebackView.setOnClickListener(null);
    rebackView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
