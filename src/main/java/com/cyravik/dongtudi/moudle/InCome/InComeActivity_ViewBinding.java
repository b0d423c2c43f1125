/*
 * Binds the views of InComeActivity's layout to its fields, wires their click listeners, and
 * undoes both on unbind. The constructor looks up each id under the source view and casts it to
 * the field's type. For the five clickable views it also stores the view in a field here and sets
 * a DebouncingOnClickListener that forwards to onViewClicked. unbind may run only once: it nulls
 * the target's view fields and then removes each stored listener.
 */
package com.cyravik.dongtudi.moudle.InCome;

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

public class InComeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private InComeActivity target;

  /**
   * These five fields keep the clickable views so that unbind can still reach them to remove
   * listeners after the target's fields are nulled.
   */
  private View view2131297312;

  private View view2131296639;

  private View view2131296646;

  private View view2131297703;

  private View view2131296730;

  @UiThread
  public InComeActivity_ViewBinding(InComeActivity target) {
    // Uses the activity window's decor view as the root, so each id is searched across the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeActivity_ViewBinding(final InComeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and its message names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details, "field 'details' and method 'onViewClicked'");
    target.details = Utils.castView(view, R.id.details, "field 'details'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no extra field keeps them
    // here.
    target.zhye = Utils.findRequiredViewAsType(source, R.id.zhye, "field 'zhye'", TextView.class);
    target.ktxje = Utils.findRequiredViewAsType(source, R.id.ktxje, "field 'ktxje'", TextView.class);
    target.djsje = Utils.findRequiredViewAsType(source, R.id.djsje, "field 'djsje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.djsje_rl, "field 'djsjeRl' and method 'onViewClicked'");
    target.djsjeRl = Utils.castView(view, R.id.djsje_rl, "field 'djsjeRl'", RelativeLayout.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yjtxjeDatas = Utils.findRequiredViewAsType(source, R.id.yjtxje_datas, "field 'yjtxjeDatas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjtxje_rl, "field 'yjtxjeRl' and method 'onViewClicked'");
    target.yjtxjeRl = Utils.castView(view, R.id.yjtxje_rl, "field 'yjtxjeRl'", RelativeLayout.class);
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotixian, "field 'gotixian' and method 'onViewClicked'");
    target.gotixian = Utils.castView(view, R.id.gotixian, "field 'gotixian'", TextView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // morelistData is bound last and gets no listener.
    target.morelistData = Utils.findRequiredViewAsType(source, R.id.morelist_data, "field 'morelistData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.reback = null;
    target.details = null;
    target.zhye = null;
    target.ktxje = null;
    target.djsje = null;
    target.djsjeRl = null;
    target.yjtxjeDatas = null;
    target.yjtxjeRl = null;
    target.gotixian = null;
    target.morelistData = null;

    // Listeners are removed through the stored views, because the target's own fields were already
    // nulled above.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
