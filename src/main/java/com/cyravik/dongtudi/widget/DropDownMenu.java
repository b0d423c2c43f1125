/*
 * Stacks a tab row, a one-pixel divider and a frame that takes the remaining height; the frame
 * later gets the content, then the mask, then the popup container, so later layers draw on top.
 * Tab i, popup child i and currentTabPosition share one index, so setDropDownMenu needs one popup
 * view per tab in the same order. Only switchMenu and closeMenu change the open tab, and -1 means
 * none is open.
 */
package com.cyravik.dongtudi.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;

import java.util.List;

/**
 * 筛选下拉菜单: a row of tabs over the page's content. Tapping a tab drops its popup view down over
 * the content behind a dim mask; tapping the same tab or the mask, or closeMenu(), folds it up.
 * setTabText renames the tab that is open.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * The first four tabs get these fixed ids; later tabs get generated ones.
     */
    private static final int[] TAB_IDS = {R.id.dropdown_tab_0, R.id.dropdown_tab_1,
            R.id.dropdown_tab_2, R.id.dropdown_tab_3};

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    private int currentTabPosition = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(0xFFFFFFFF);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.widget_line));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1 gives the container whatever height the tab row and line leave.
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Adds tabs, mask and popups without clearing, so each call adds another set; it is meant to
     * run once.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Index 0 puts the content beneath anything already in the container.
        containerView.addView(contentView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.widget_mask));
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Added after the content and before the popup container, so it dims the content but not
        // the open popup.
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(0xFFFFFFFF);
        popupMenuViews.setVisibility(GONE);
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            // Each popup wraps its height, so the popup area under the tabs is only as tall as the
            // open popup and the mask shows below it.
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Renames the open tab; with no tab open it does nothing. */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        // With nothing open there is nothing to undo, so a second close does nothing.
        if (currentTabPosition != -1) {
            markTab(currentTabPosition, false);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        // Tab indexes 0 to 3 take the fixed ids; index 4 and later use View.generateViewId.
        tab.setId(index < TAB_IDS.length ? TAB_IDS[index] : View.generateViewId());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setSingleLine();
        tab.setText(text);
        tab.setCompoundDrawablePadding(dp(4));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Zero width with weight 1 shares the row equally: four tabs get a quarter each.
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Runs after addView because markTab finds the tab by its child index.
        markTab(index, false);
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open closes it.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // The old tab and popup are reset first so at most one popup child is visible.
        if (currentTabPosition != -1) {
            markTab(currentTabPosition, false);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        }
        currentTabPosition = index;
        markTab(index, true);
        popupMenuViews.getChildAt(index).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    private void markTab(int index, boolean open) {
        TextView tab = (TextView) tabMenuView.getChildAt(index);
        tab.setTextColor(ContextCompat.getColor(getContext(), open ? R.color.widget_theme : R.color.widget_text));
        // The arrow sits to the right of the text: up while open, down while closed.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                open ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float, 0);
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 44dp at density 2.625 is 115.5, plus 0.5 gives 116.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
