/*
 * Wires the views of a RoadRredingActivity layout into that activity's fields and sends taps on
 * seven of them to its one onViewClicked(View) method. The two-argument constructor looks up each
 * id under source and casts it to the field's type. For each clickable view it also keeps a
 * private reference and attaches a debouncing click listener. The one-argument constructor uses
 * the window's decor view as source. unbind undoes all of it: it nulls the activity's thirteen
 * bound fields, then detaches and drops the seven listeners. It may be called only once per
 * binding.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cyravik.dongtudi.R;

public class RoadRredingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private RoadRredingActivity target;

    /**
     * Each of these view fields keeps a clickable view so unbind can remove its listener after the
     * activity's own fields have been nulled.
     */
    private View view2131297312;

    private View view2131297388;

    private View view2131297401;

    private View view2131297071;

    private View view2131297600;

    private View view2131297714;

    private View view2131297709;

    @UiThread
    public RoadRredingActivity_ViewBinding(RoadRredingActivity target) {
        // Looks views up under the decor view, so the activity's content must already be set; any
        // required id missing at that point makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoadRredingActivity_ViewBinding(final RoadRredingActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception thrown when the id is not found,
        // naming the field and handler that needed it.
        view = Utils.findRequiredView(source, R.id.reback, "field 'reback' and method 'onViewClicked'");
        target.reback = Utils.castView(view, R.id.reback, "field 'reback'", RelativeLayout.class);
        view2131297312 = view;
        // Every listener calls the same handler and passes the tapped view, so onViewClicked
        // receives which of the seven views fired; the debouncing base class filters rapid
        // repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view2131297388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call and are not kept for
        // unbind.
        target.lushumap = Utils.findRequiredViewAsType(source, R.id.lushumap, "field 'lushumap'", MapView.class);
        target.scMapEt = Utils.findRequiredViewAsType(source, R.id.sc_map_et, "field 'scMapEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sc_map_tx, "field 'scMapTx' and method 'onViewClicked'");
        target.scMapTx = Utils.castView(view, R.id.sc_map_tx, "field 'scMapTx'", TextView.class);
        view2131297401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.startpointAddress = Utils.findRequiredViewAsType(source, R.id.startpoint_address, "field 'startpointAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qidian_ll, "field 'qidianLl' and method 'onViewClicked'");
        target.qidianLl = Utils.castView(view, R.id.qidian_ll, "field 'qidianLl'", LinearLayout.class);
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tujingdian_ll, "field 'tujingdianLl' and method 'onViewClicked'");
        target.tujingdianLl = Utils.castView(view, R.id.tujingdian_ll, "field 'tujingdianLl'", LinearLayout.class);
        view2131297600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishAddress = Utils.findRequiredViewAsType(source, R.id.finish_address, "field 'finishAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhongdian_ll, "field 'zhongdianLl' and method 'onViewClicked'");
        target.zhongdianLl = Utils.castView(view, R.id.zhongdian_ll, "field 'zhongdianLl'", LinearLayout.class);
        view2131297714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.map_ll = Utils.findRequiredViewAsType(source, R.id.map_ll, "field 'map_ll'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.yulan_btn, "field 'yulan_btn' and method 'onViewClicked'");
        target.yulan_btn = Utils.castView(view, R.id.yulan_btn, "field 'yulan_btn'", TextView.class);
        view2131297709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.containerRv = Utils.findRequiredViewAsType(source, R.id.container_rv, "field 'containerRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoadRredingActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code reading any of these fields gets null, so nothing may touch
        // them once bindings are cleared.
        target.reback = null;
        target.save = null;
        target.lushumap = null;
        target.scMapEt = null;
        target.scMapTx = null;
        target.startpointAddress = null;
        target.qidianLl = null;
        target.tujingdianLl = null;
        target.finishAddress = null;
        target.zhongdianLl = null;
        target.map_ll = null;
        target.yulan_btn = null;
        target.containerRv = null;

        // The anonymous listeners capture the activity, so they are removed to stop the views from
        // keeping it reachable.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297388.setOnClickListener(null);
        view2131297388 = null;
        view2131297401.setOnClickListener(null);
        view2131297401 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
        view2131297600.setOnClickListener(null);
        view2131297600 = null;
        view2131297714.setOnClickListener(null);
        view2131297714 = null;
        view2131297709.setOnClickListener(null);
        view2131297709 = null;
    }
}
