/*
 * Connects InitDataActivity to its layout. The constructor looks up each required view under
 * source and stores it in the matching activity field. For fourteen of them it also attaches a
 * click listener that forwards to target.onViewClicked, so that single handler receives clicks
 * from all fourteen and must tell them apart by the view it is given. Those fourteen views are
 * also kept in this object's own fields so unbind can detach their listeners later. The activity's
 * view fields are valid only between construction and unbind, and unbind can succeed only once.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyravik.dongtudi.R;

public class InitDataActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null in unbind; a null here means the bindings were already released, and it is
     * the guard that makes a second unbind throw.
     */
    private InitDataActivity target;

    /**
     * Each field below keeps one clickable view so unbind can remove its listener; they are filled
     * in the constructor and emptied in unbind in the same order as they are declared here.
     */
    private View view2131296362;
    private View view2131297312;
    private View view2131296731;
    private View view2131296972;
    private View view2131297635;
    private View view2131296473;
    private View view2131296472;
    private View view2131296324;
    private View view2131296321;
    private View view2131296350;
    private View view2131296322;
    private View view2131296308;
    private View view2131296296;
    private View view2131296927;

    @UiThread
    public InitDataActivity_ViewBinding(InitDataActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InitDataActivity_ViewBinding(final InitDataActivity target, View source) {
        this.target = target;

        // view is reused by every clickable block: find the view, cast it into the activity field,
        // save it for unbind, then attach the listener.
        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // absent from source, so a layout missing any of these views fails here instead of leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.address_tx, "field 'address_tx' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, which catches a layout whose widget
        // type no longer matches the field.
        target.address_tx = Utils.castView(view, R.id.address_tx, "field 'address_tx'", TextView.class);
        view2131296362 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks, and that enabled flag is shared by all such listeners, so a rapid tap on two of
        // these views delivers only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same target method with the clicked view, so a
                // new clickable view needs its id handled in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gotoknowit, "field 'gotoknowit' and method 'onViewClicked'");
        target.gotoknowit = Utils.castView(view, R.id.gotoknowit, "field 'gotoknowit'", TextView.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextbutton, "field 'nextbutton' and method 'onViewClicked'");
        target.nextbutton = Utils.castView(view, R.id.nextbutton, "field 'nextbutton'", TextView.class);
        view2131296972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.uploadbanner, "field 'uploadbanner' and method 'onViewClicked'");
        target.uploadbanner = Utils.castView(view, R.id.uploadbanner, "field 'uploadbanner'", ImageView.class);
        view2131297635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener: findRequiredViewAsType does the lookup and type check in one
        // call, and the view is not kept here because there is nothing to detach in unbind.
        target.acTitleEt = Utils.findRequiredViewAsType(source, R.id.ac_title_et, "field 'acTitleEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bookstarttime_tx, "field 'bookstarttimeTx' and method 'onViewClicked'");
        target.bookstarttimeTx = Utils.castView(view, R.id.bookstarttime_tx, "field 'bookstarttimeTx'", TextView.class);
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookfinishtime_tx, "field 'bookfinishtimeTx' and method 'onViewClicked'");
        target.bookfinishtimeTx = Utils.castView(view, R.id.bookfinishtime_tx, "field 'bookfinishtimeTx'", TextView.class);
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acstarttime_tx, "field 'acstarttimeTx' and method 'onViewClicked'");
        target.acstarttimeTx = Utils.castView(view, R.id.acstarttime_tx, "field 'acstarttimeTx'", TextView.class);
        view2131296324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acfinishtime_tx, "field 'acfinishtimeTx' and method 'onViewClicked'");
        target.acfinishtimeTx = Utils.castView(view, R.id.acfinishtime_tx, "field 'acfinishtimeTx'", TextView.class);
        view2131296321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acuser_datas, "field 'acuserDatas' and method 'onViewClicked'");
        target.acuserDatas = Utils.castView(view, R.id.acuser_datas, "field 'acuserDatas'", TextView.class);
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acmoney_tx, "field 'acmoneyTx' and method 'onViewClicked'");
        target.acmoneyTx = Utils.castView(view, R.id.acmoney_tx, "field 'acmoneyTx'", TextView.class);
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tags, "field 'acTags' and method 'onViewClicked'");
        target.acTags = Utils.castView(view, R.id.ac_tags, "field 'acTags'", TextView.class);
        view2131296308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_lushu, "field 'acLushu' and method 'onViewClicked'");
        target.acLushu = Utils.castView(view, R.id.ac_lushu, "field 'acLushu'", TextView.class);
        view2131296296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like acTitleEt, this view is only assigned to the activity, with no click handling and
        // no saved reference.
        target.acShareicome = Utils.findRequiredViewAsType(source, R.id.ac_shareicome, "field 'acShareicome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.moreshare_rl, "field 'moreshare_rl' and method 'onViewClicked'");
        target.moreshare_rl = Utils.castView(view, R.id.moreshare_rl, "field 'moreshare_rl'", RelativeLayout.class);
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Marked CallSuper, so an override must call this to release the views and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first because it is cleared next, while the activity's
        // fields still have to be nulled through it.
        InitDataActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references; after unbind these fields are null, and code in
        // the activity that reads them will get null.
        target.address_tx = null;
        target.reback = null;
        target.gotoknowit = null;
        target.nextbutton = null;
        target.uploadbanner = null;
        target.acTitleEt = null;
        target.bookstarttimeTx = null;
        target.bookfinishtimeTx = null;
        target.acstarttimeTx = null;
        target.acfinishtimeTx = null;
        target.acuserDatas = null;
        target.acmoneyTx = null;
        target.acTags = null;
        target.acLushu = null;
        target.acShareicome = null;
        target.moreshare_rl = null;

        // Each listener captures target, so removing it from the view breaks the view-to-activity
        // link before the saved view reference is dropped.
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296972.setOnClickListener(null);
        view2131296972 = null;
        view2131297635.setOnClickListener(null);
        view2131297635 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296308.setOnClickListener(null);
        view2131296308 = null;
        view2131296296.setOnClickListener(null);
        view2131296296 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
    }
}
