/*
 * Connects OfficerActivity's layout to its fields. Each view is looked up by id under a root view,
 * cast to the field's widget type and stored on the activity. Seven of these views also get a
 * click listener that forwards to target.onViewClicked. The one-argument constructor searches the
 * window's decor view, so it must run after the activity has set its content view. unbind undoes
 * all of this once: it nulls the fields, detaches the listeners and drops the activity, and a
 * second call throws.
 */
package com.cyravik.dongtudi.moudle.Authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class OfficerActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the binding as cleared, and unbind checks for that.
   */
  private OfficerActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can later remove its listener. Views
   * bound without a click handler need no such field.
   */
  private View view2131297312;

  private View view2131297531;

  private View view2131297438;

  private View view2131297431;

  private View view2131296742;

  private View view2131296768;

  private View view2131297636;

  @UiThread
  public OfficerActivity_ViewBinding(OfficerActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficerActivity_ViewBinding(final OfficerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted text names the field in that message. A missing layout id therefore fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout, so changing the widget type in the
    // layout also means changing the field type.
    target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
    view2131297312 = view;
    // A DebouncingOnClickListener drops a tap that arrives before the previous click has been
    // dispatched. The anonymous listener captures target, which is why unbind has to clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes the clicked view, leaving the
        // activity to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_aut, "field 'submitAut' and method 'onViewClicked'");
    target.submitAut = Utils.castView(view, R.id.submit_aut, "field 'submitAut'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_type, "field 'selectType' and method 'onViewClicked'");
    target.selectType = Utils.castView(view, R.id.select_type, "field 'selectType'", TextView.class);
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_card_type, "field 'selectCardType' and method 'onViewClicked'");
    target.selectCardType = Utils.castView(view, R.id.select_card_type, "field 'selectCardType'", RelativeLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcardNumEt = Utils.findRequiredViewAsType(source, R.id.idcard_num_et, "field 'idcardNumEt'", EditText.class);
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.handleidcard, "field 'handleidcard' and method 'onViewClicked'");
    target.handleidcard = Utils.castView(view, R.id.handleidcard, "field 'handleidcard'", ImageView.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcardback, "field 'idcardback' and method 'onViewClicked'");
    target.idcardback = Utils.castView(view, R.id.idcardback, "field 'idcardback'", ImageView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.usarggement, "field 'usarggement' and method 'onViewClicked'");
    target.usarggement = Utils.castView(view, R.id.usarggement, "field 'usarggement'", TextView.class);
    view2131297636 = view;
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
    OfficerActivity target = this.target;
    // Binding is one-shot: after the first unbind target is null, and any further call fails here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reback = null;
    target.submitAut = null;
    target.realNameEt = null;
    target.selectType = null;
    target.selectCardType = null;
    target.idcardNumEt = null;
    target.phoneNumEt = null;
    target.handleidcard = null;
    target.idcardback = null;
    target.isAgree = null;
    target.usarggement = null;

    // Removing each listener drops its captured reference to the activity, so a view that outlives
    // the activity does not keep it reachable.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
