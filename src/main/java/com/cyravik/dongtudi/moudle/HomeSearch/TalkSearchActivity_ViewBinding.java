/*
 * Connects TalkSearchActivity's fields to views in its layout and routes taps on the back area and
 * the search text to its onViewClicked; unbind reverses this. The two click views are kept in
 * fields so that their listeners can be removed on unbind. unbind may be called only once.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class TalkSearchActivity_ViewBinding implements Unbinder {
    private TalkSearchActivity target;

    private View view2131297312;
    private View view2131297425;

    @UiThread
    public TalkSearchActivity_ViewBinding(TalkSearchActivity target) {
        // Uses the activity's decor view as the root in which the bound ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TalkSearchActivity_ViewBinding(final TalkSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted description names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        // DebouncingOnClickListener ignores further taps until the main thread runs the re-enable
        // it posts after a tap, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tx, "field 'searchTx' and method 'onViewClicked'");
        target.searchTx = Utils.castView(view, R.id.search_tx, "field 'searchTx'", TextView.class);
        view2131297425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvBlSearch = Utils.findRequiredViewAsType(source, R.id.rv_bl_search, "field 'rvBlSearch'", RecyclerView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalkSearchActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.searchTx = null;
        target.rvBlSearch = null;
        target.textContent = null;

        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297425.setOnClickListener(null);
        view2131297425 = null;
    }
}
