/*
 * Binds CompanyFeedBackActivity's views by id into its fields. Clicks on reback and commit both go
 * to the same onViewClicked, which tells them apart by view id. The constructor runs on the UI
 * thread against a root that must contain every required id. unbind sets the fields to null and
 * removes both listeners, and it may run only once.
 */
package com.cyravik.dongtudi.moudle.caogaoxiang;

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

public class CompanyFeedBackActivity_ViewBinding implements Unbinder {
  private CompanyFeedBackActivity target;

  /**
   * rebackView and commitView keep the clickable views so that unbind can remove their listeners
   * after the target fields are cleared.
   */
  private View rebackView;

  private View commitView;

  @UiThread
  public CompanyFeedBackActivity_ViewBinding(CompanyFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFeedBackActivity_ViewBinding(final CompanyFeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    rebackView = view;
    // Both listeners pass the tapped view through, which lets onViewClicked switch on its id.
    // Debouncing drops rapid repeat taps, so a quick double tap on commit sends the feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowtx = Utils.findRequiredViewAsType(source, R.id.nowtx, "field 'nowtx'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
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
    CompanyFeedBackActivity target = this.target;
    // Calling unbind twice fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.nowtx = null;
    target.contentEt = null;
    target.numberEt = null;
    target.commit = null;

    rebackView.setOnClickListener(null);
    rebackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
