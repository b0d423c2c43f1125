/*
 * Recomputes every card's scale and elevation from the pager's scroll offset. The constructor
 * registers the instance as a page-change listener, and each onPageScrolled call walks all adapter
 * positions, so no per-card state is kept between calls.
 */
package com.cyravik.dongtudi.moudle.homepage;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.cyravik.dongtudi.adapter.CardAdapter;

/**
 * Lifts and enlarges the card in front while the hot-activity pager scrolls: the card leaving the
 * centre shrinks back to the base elevation, the card arriving grows to the maximum one.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    //居中卡片放大的比例
    private static final float SCALE = 0.1f;
    private ViewPager mViewPager;
    private CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = mAdapter.getBaseElevation();
        // Extra elevation at full weight, so a weight of 1 gives baseElevation times
        // MAX_ELEVATION_FACTOR in total.
        float lift = baseElevation * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView cardView = mAdapter.getCardViewAt(i);
            // Cards not created yet are skipped and get their values on a later scroll call.
            if (cardView == null) {
                continue;
            }
            // The two cards straddling the scroll share a weight of 1: at position 2 with offset
            // 0.3, card 2 gets 0.7 (scale 1.07) and card 3 gets 0.3 (scale 1.03); every other card
            // gets 0 and is reset to scale 1 and base elevation.
            float weight = 0;
            if (i == position) {
                weight = 1 - positionOffset;
            } else if (i == position + 1) {
                weight = positionOffset;
            }
            cardView.setScaleX(1 + SCALE * weight);
            cardView.setScaleY(1 + SCALE * weight);
            cardView.setCardElevation(baseElevation + lift * weight);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The pages themselves are not moved; the cards are scaled in onPageScrolled.
     */
    @Override
    public void transformPage(View page, float position) {
    }
}
