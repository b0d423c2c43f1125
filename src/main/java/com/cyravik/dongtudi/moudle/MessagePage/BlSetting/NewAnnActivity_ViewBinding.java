/*
 * Connects NewAnnActivity's fields and click handler to its layout. The constructor finds the back
 * and submit views and the title and content inputs by id and stores them on the activity. Clicks
 * on both buttons go to onViewClicked through debouncing listeners. unbind may run only once; it
 * nulls all four fields and detaches both listeners.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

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

public class NewAnnActivity_ViewBinding implements Unbinder {
    private NewAnnActivity target;

    /**
     * Held only so unbind can clear their listeners.
     */
    private View rebackView;
    private View submitView;

    @UiThread
    public NewAnnActivity_ViewBinding(NewAnnActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAnnActivity_ViewBinding(final NewAnnActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with the quoted field and method names.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        rebackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Debounced so taps that land together on submit call onViewClicked, and so send, only
            // once.
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two inputs are bound by type only and get no listeners.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.addContent = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'addContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAnnActivity target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reback = null;
        target.submit = null;
        target.title = null;
        target.addContent = null;

        rebackView.setOnClickListener(null);
        rebackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
