/*
 * Binds SQFPActivity's views by id through ButterKnife's internal Utils. Each required view is
 * looked up in source, cast to its field type and assigned on the target, and reback and submit
 * get debouncing click listeners that forward to onViewClicked. unbind reverses this by nulling
 * the fields and detaching both listeners, and it can run only once per binding.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class SQFPActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that the bindings were already cleared.
   */
  private SQFPActivity target;

  /**
   * Kept, along with submitView, only so that unbind can remove the click listeners afterwards.
   */
  private View rebackView;

  private View submitView;

  @UiThread
  public SQFPActivity_ViewBinding(SQFPActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SQFPActivity_ViewBinding(final SQFPActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from source, or of the wrong type, makes the lookup fail here, and
    // the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.fapiaojine = Utils.findRequiredViewAsType(source, R.id.fapiaojine, "field 'fapiaojine'", TextView.class);
    target.fapiaotaitou = Utils.findRequiredViewAsType(source, R.id.fapiaotaitou, "field 'fapiaotaitou'", EditText.class);
    target.shuifei = Utils.findRequiredViewAsType(source, R.id.shuifei, "field 'shuifei'", EditText.class);
    target.shoujianren = Utils.findRequiredViewAsType(source, R.id.shoujianren, "field 'shoujianren'", EditText.class);
    target.cellphone = Utils.findRequiredViewAsType(source, R.id.cellphone, "field 'cellphone'", EditText.class);
    target.shoujiandizhi = Utils.findRequiredViewAsType(source, R.id.shoujiandizhi, "field 'shoujiandizhi'", EditText.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shuihaolayout = Utils.findRequiredViewAsType(source, R.id.shuihaolayout, "field 'shuihaolayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SQFPActivity target = this.target;
    // A second call to unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.fapiaojine = null;
    target.fapiaotaitou = null;
    target.shuifei = null;
    target.shoujianren = null;
    target.cellphone = null;
    target.shoujiandizhi = null;
    target.beizhu = null;
    target.submit = null;
    target.shuihaolayout = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    rebackView.setOnClickListener(null);
    rebackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
