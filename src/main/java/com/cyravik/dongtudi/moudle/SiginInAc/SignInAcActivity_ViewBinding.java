/*
 * Attaches SignInAcActivity's eighteen view fields to a view hierarchy, and sends clicks on eight
 * of those views to onViewClicked. The constructor finds every id in source and fails at once if a
 * view is missing or has the wrong type. It keeps each clickable view in its own View field.
 * unbind clears all the activity's fields and removes those eight listeners. It works once, and a
 * second call throws IllegalStateException.
 */
package com.cyravik.dongtudi.moudle.SiginInAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class SignInAcActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this is how a repeated unbind is detected.
     */
    private SignInAcActivity target;

    /**
     * Each of these eight fields holds one clickable view, kept only so that unbind can remove its
     * listener. Views without a click handler get no such field.
     */
    private View view2131297312;

    private View view2131297481;

    private View view2131296479;

    private View view2131296315;

    private View view2131297563;

    private View view2131297558;

    private View view2131297456;

    private View view2131296517;

    @UiThread
    public SignInAcActivity_ViewBinding(SignInAcActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // reached from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInAcActivity_ViewBinding(final SignInAcActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and puts the description string in its
        // message. castView then checks the type, so a layout mismatch fails here rather than when
        // the field is first used.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", LinearLayout.class);
        view2131297312 = view;
        // DebouncingOnClickListener folds a burst of quick taps into one call, so a double tap
        // does not open two dialogs or start SigninPayActivity twice. The anonymous class captures
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.signin_now, "field 'signinNow' and method 'onViewClicked'");
        target.signinNow = Utils.castView(view, R.id.signin_now, "field 'signinNow'", TextView.class);
        view2131297481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // isAgree and lincese get no listener. onViewClicked only reads isAgree's checked state
        // when signin_now is clicked.
        target.isAgree = Utils.findRequiredViewAsType(source, R.id.is_agree, "field 'isAgree'", CheckBox.class);
        target.lincese = Utils.findRequiredViewAsType(source, R.id.lincese, "field 'lincese'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_title_tx, "field 'acTitleTx' and method 'onViewClicked'");
        target.acTitleTx = Utils.castView(view, R.id.ac_title_tx, "field 'acTitleTx'", TextView.class);
        view2131296315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ticketName = Utils.findRequiredViewAsType(source, R.id.ticket_name, "field 'ticketName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ticket_type_rl, "field 'ticketTypeRl' and method 'onViewClicked'");
        target.ticketTypeRl = Utils.castView(view, R.id.ticket_type_rl, "field 'ticketTypeRl'", RelativeLayout.class);
        view2131297563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textmoney, "field 'textmoney' and method 'onViewClicked'");
        target.textmoney = Utils.castView(view, R.id.textmoney, "field 'textmoney'", TextView.class);
        view2131297558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text fields are bound by type alone, and their contents are read only when
        // signin_now is clicked.
        target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.sexTag = Utils.findRequiredViewAsType(source, R.id.sex_tag, "field 'sexTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sex_rl, "field 'sexRl' and method 'onViewClicked'");
        target.sexRl = Utils.castView(view, R.id.sex_rl, "field 'sexRl'", RelativeLayout.class);
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardTypeTx = Utils.findRequiredViewAsType(source, R.id.card_type_tx, "field 'cardTypeTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.card_type_rl, "field 'cardTypeRl' and method 'onViewClicked'");
        target.cardTypeRl = Utils.castView(view, R.id.card_type_rl, "field 'cardTypeRl'", RelativeLayout.class);
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cardnumEt = Utils.findRequiredViewAsType(source, R.id.cardnum_et, "field 'cardnumEt'", EditText.class);
        target.brithdayName = Utils.findRequiredViewAsType(source, R.id.brithday_name, "field 'brithdayName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.brithday_rl, "field 'brithdayRl' and method 'onViewClicked'");
        target.brithdayRl = Utils.castView(view, R.id.brithday_rl, "field 'brithdayRl'", RelativeLayout.class);
        view2131296479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView gets its layout manager and adapter later, in loaddata, once the extra
        // fields have arrived.
        target.zidingyileixing = Utils.findRequiredViewAsType(source, R.id.zidingyileixing, "field 'zidingyileixing'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInAcActivity target = this.target;
        // target is copied to a local and the field is cleared first, so the code below can still
        // reach the activity while any repeated call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.signinNow = null;
        target.isAgree = null;
        target.lincese = null;
        target.acTitleTx = null;
        target.ticketName = null;
        target.ticketTypeRl = null;
        target.textmoney = null;
        target.realNameEt = null;
        target.phoneEt = null;
        target.sexTag = null;
        target.sexRl = null;
        target.cardTypeTx = null;
        target.cardTypeRl = null;
        target.cardnumEt = null;
        target.brithdayName = null;
        target.brithdayRl = null;
        target.zidingyileixing = null;

        // Removing each listener drops its captured reference to the activity, so a view that
        // outlives the binding does not keep the activity reachable. Each View field is then
        // cleared as well.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131297563.setOnClickListener(null);
        view2131297563 = null;
        view2131297558.setOnClickListener(null);
        view2131297558 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296479.setOnClickListener(null);
        view2131296479 = null;
    }
}
