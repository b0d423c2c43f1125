/*
 * Rebuilds its children from the adapter at each step instead of recycling them: first is the
 * index of the top headline, and fill adds up to limit views from there, wrapping past the end.
 * startScroll fills once and schedules scrollRunnable, which advances first, refills, animates and
 * reposts itself every PERIOD.
 */
package com.cyravik.dongtudi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cyravik.dongtudi.R;

/**
 * 滚动头条: shows app:lsv_limit (default 1) headlines from its adapter at a time and every three
 * seconds moves on by one, the new lines sliding up from below. It only moves when the adapter has
 * more headlines than it shows. startScroll starts (or restarts) it, cancel stops it.
 */
public class LimitScrollerView extends LinearLayout {

    private static final long PERIOD = 3000;
    private static final long ANIM_DURATION = 500;

    private final int limit;
    private LimitScrollAdapter adapter;
    private int first;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // If the adapter has shrunk to the limit or below, returns without reposting, so
            // scrolling stays stopped until startScroll.
            int count = adapter.getCount();
            if (count <= limit) {
                return;
            }
            // Wraps around: with 5 headlines, index 4 is followed by 0.
            first = (first + 1) % count;
            fill(count);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each line starts one row lower (height / limit) and slides up; with limit 2 in a
                // 120-pixel view it starts 60 pixels down.
                child.setTranslationY(getHeight() / (float) limit);
                child.animate().translationY(0).setDuration(ANIM_DURATION).start();
            }
            postDelayed(this, PERIOD);
        }
    };

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitScrollerView);
        // Values below 1 are raised to 1, so the division by limit in the scroll step never
        // divides by zero.
        limit = Math.max(1, a.getInt(R.styleable.LimitScrollerView_lsv_limit, 1));
        a.recycle();
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
    }

    public void startScroll() {
        // Removes a pending step first so repeated calls do not run two chains.
        removeCallbacks(scrollRunnable);
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        // Brings first back into range if the adapter has shrunk since the last run.
        first = first % count;
        fill(count);
        if (count > limit) {
            postDelayed(scrollRunnable, PERIOD);
        }
    }

    public void cancel() {
        removeCallbacks(scrollRunnable);
    }

    private void fill(int count) {
        removeAllViews();
        // Shows fewer lines when the adapter has fewer: limit 3 with 2 items shows 2; limit 2 with
        // 5 items at first 4 shows indexes 4 and 0.
        for (int i = 0; i < Math.min(limit, count); i++) {
            addView(adapter.getView((first + i) % count));
        }
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }
}
