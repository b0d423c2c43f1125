/*
 * Connects TalkActivity's annotated fields to views in a layout and routes their clicks to
 * onViewClicked. The constructor looks up each id and casts the view to the field's type. For the
 * seven clickable views, it also installs a DebouncingOnClickListener and keeps the view in its
 * own field. unbind reverses this: it clears the activity's fields and detaches every stored
 * listener, and it can run only once per binding.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class TalkActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private TalkActivity target;

  /**
   * Each of these seven fields keeps one clickable view, so unbind can still remove that view's
   * listener after the activity's own field is cleared.
   */
  private View view2131296736;

  private View view2131297312;

  private View view2131296434;

  private View view2131296429;

  private View view2131296436;

  private View view2131296437;

  private View view2131296737;

  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkActivity_ViewBinding(final TalkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using the description that names the field and
    // method in its error message. castView then checks the view's class.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
    view2131297312 = view;
    // The debouncing listener drops a click that follows another too quickly, then hands the view
    // to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // talkTitle has no click handler, so it is looked up by type only and no view field keeps it.
    target.talkTitle = Utils.findRequiredViewAsType(source, R.id.talk_title, "field 'talkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_more, "field 'groupMore' and method 'onViewClicked'");
    target.groupMore = Utils.castView(view, R.id.group_more, "field 'groupMore'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_content, "field 'blContent' and method 'onViewClicked'");
    target.blContent = Utils.castView(view, R.id.bl_content, "field 'blContent'", LinearLayout.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_ac, "field 'blAc' and method 'onViewClicked'");
    target.blAc = Utils.castView(view, R.id.bl_ac, "field 'blAc'", LinearLayout.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_file, "field 'blFile' and method 'onViewClicked'");
    target.blFile = Utils.castView(view, R.id.bl_file, "field 'blFile'", LinearLayout.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bl_image, "field 'blImage' and method 'onViewClicked'");
    target.blImage = Utils.castView(view, R.id.bl_image, "field 'blImage'", LinearLayout.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_layout, "field 'groupLayout' and method 'onViewClicked'");
    target.groupLayout = Utils.castView(view, R.id.group_layout, "field 'groupLayout'", LinearLayout.class);
    view2131296736 = view;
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
    TalkActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.talkTitle = null;
    target.groupMore = null;
    target.blContent = null;
    target.blAc = null;
    target.blFile = null;
    target.blImage = null;
    target.groupLayout = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // nulled just above.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
  }
}
