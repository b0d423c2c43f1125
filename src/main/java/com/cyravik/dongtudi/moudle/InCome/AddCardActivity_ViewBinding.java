/*
 * Attaches AddCardActivity's fields to layout views and wires the back area, the submit text and
 * the bank-name field to the single onViewClicked handler. Views that only display text or take
 * input are looked up and cast. The three clickable ones are also kept in fields so unbind can
 * detach their listeners. Every lookup is required, so a layout lacking any of these ids fails
 * when binding rather than later through a null field. unbind clears all ten fields and the three
 * listeners, and may be called only once.
 */
package com.cyravik.dongtudi.moudle.InCome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class AddCardActivity_ViewBinding implements Unbinder {
    private AddCardActivity target;

    /**
     * Click views held so unbind can remove their listeners: the back area, sumit and
     * card_zongbank_et, in that order.
     */
    private View view2131297312;
    private View view2131297532;
    private View view2131296519;

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        // Looks the ids up from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines lookup and cast; a missing id or a view of the wrong
        // type throws with the quoted field description.
        target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
        target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
        target.cardNameTx = Utils.findRequiredViewAsType(source, R.id.card_name_tx, "field 'cardNameTx'", TextView.class);
        target.cardNameEt = Utils.findRequiredViewAsType(source, R.id.card_name_et, "field 'cardNameEt'", EditText.class);
        target.cardBankEt = Utils.findRequiredViewAsType(source, R.id.card_bank_et, "field 'cardBankEt'", EditText.class);
        target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.card_num_et, "field 'cardNumEt'", EditText.class);
        target.cardPhoneEt = Utils.findRequiredViewAsType(source, R.id.card_phone_et, "field 'cardPhoneEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sumit, "field 'sumit' and method 'onViewClicked'");
        target.sumit = Utils.castView(view, R.id.sumit, "field 'sumit'", TextView.class);
        view2131297532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The card_zongbank_et view is stored as getCardNameTx, so the same view both shows the
        // chosen bank name and opens the bank picker.
        view = Utils.findRequiredView(source, R.id.card_zongbank_et, "field 'getCardNameTx' and method 'onViewClicked'");
        target.getCardNameTx = Utils.castView(view, R.id.card_zongbank_et, "field 'getCardNameTx'", TextView.class);
        view2131296519 = view;
        // Debounced like the other two: taps that arrive before the main thread re-enables clicks
        // are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCardActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.checkbox1 = null;
        target.checkbox2 = null;
        target.cardNameTx = null;
        target.cardNameEt = null;
        target.cardBankEt = null;
        target.cardNumEt = null;
        target.cardPhoneEt = null;
        target.sumit = null;
        target.getCardNameTx = null;

        // The listeners capture target, so removing them stops these views from holding references
        // back to the activity.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297532.setOnClickListener(null);
        view2131297532 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
    }
}
