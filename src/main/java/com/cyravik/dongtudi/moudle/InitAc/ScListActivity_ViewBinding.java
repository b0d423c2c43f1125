/*
 * Wires ScListActivity's edit box, list, refresh layout and back view into its fields. A
 * debouncing listener on the back view calls the activity's no-argument onViewClicked. The
 * one-argument constructor looks views up under the window's decor view. unbind nulls those fields
 * and removes the listener, and throws if bindings were already cleared.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScListActivity_ViewBinding implements Unbinder {
    private ScListActivity target;

    private View view2131296380;

    @UiThread
    public ScListActivity_ViewBinding(ScListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScListActivity_ViewBinding(final ScListActivity target, View source) {
        this.target = target;

        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.ams_et, "field 'mEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ams_back, "field 'amsBack' and method 'onViewClicked'");
        target.amsBack = Utils.castView(view, R.id.ams_back, "field 'amsBack'", TextView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target handler takes no view, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ams_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.amsSrl = Utils.findRequiredViewAsType(source, R.id.ams_srl, "field 'amsSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.amsBack = null;
        target.mRecyclerView = null;
        target.amsSrl = null;

        // Removing the listener drops its captured reference to the activity.
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
    }
}
