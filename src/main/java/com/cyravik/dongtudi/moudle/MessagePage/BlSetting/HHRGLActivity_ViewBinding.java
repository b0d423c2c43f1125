/*
 * Connects HHRGLActivity's fields and its shared click handler to the layout's views. The
 * constructor finds each required view by id and stores it on the activity. The back and submit
 * views get debouncing listeners, and both call onViewClicked with the clicked view, which tells
 * them apart by id. unbind may run only once; it clears every field and both listeners.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.CircleImageView;

public class HHRGLActivity_ViewBinding implements Unbinder {
    private HHRGLActivity target;

    /**
     * Both views are kept so unbind can detach their listeners.
     */
    private View rebackView;
    private View submitView;

    @UiThread
    public HHRGLActivity_ViewBinding(HHRGLActivity target) {
        // Lookups run under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HHRGLActivity_ViewBinding(final HHRGLActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        rebackView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so taps that land together run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are looked up and cast in one step.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.headeriv = Utils.findRequiredViewAsType(source, R.id.headeriv, "field 'headeriv'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.hhrnumber = Utils.findRequiredViewAsType(source, R.id.hhrnumber, "field 'hhrnumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HHRGLActivity target = this.target;
        // target is nulled just below, so a second unbind call fails at this point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.submit = null;
        target.rv = null;
        target.headeriv = null;
        target.name = null;
        target.hhrnumber = null;

        // Removing the listeners drops their references to the activity.
        rebackView.setOnClickListener(null);
        rebackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
