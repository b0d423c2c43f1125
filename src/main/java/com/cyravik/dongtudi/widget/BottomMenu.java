/*
 * Builds a vertical tab from styled attributes, adding the icon view only when an icon is given
 * and the label only when text is given. Every selection change, whether from selectMenu,
 * unSelectMenu or the framework, ends in setSelected, and refresh then swaps the icon and text
 * colour. The fragment is only stored here for whatever code switches pages.
 */
package com.cyravik.dongtudi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;

/**
 * 底部菜单项: one bottom tab, an icon over a label, that knows the fragment it shows.
 * The icon and label come from the layout (app:bm_icon, app:bm_selectedIcon, app:bm_text). Child
 * views written in the layout instead also work: the selected state reaches them, so selector
 * drawables and colour lists follow the tab.
 */
public class BottomMenu extends LinearLayout {

    private Fragment fragment;
    private Drawable icon;
    private Drawable selectedIcon;
    private ImageView iconView;
    private TextView textView;

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // All three attributes are read before recycle, since the TypedArray must not be used
        // afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomMenu);
        icon = a.getDrawable(R.styleable.BottomMenu_bm_icon);
        selectedIcon = a.getDrawable(R.styleable.BottomMenu_bm_selectedIcon);
        CharSequence text = a.getText(R.styleable.BottomMenu_bm_text);
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        // The icon box is 24dp square: at density 3 that is 72 by 72 pixels.
        if (icon != null) {
            iconView = new ImageView(context);
            addView(iconView, new LayoutParams((int) (24 * density), (int) (24 * density)));
        }
        if (text != null) {
            textView = new TextView(context);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setPadding(0, (int) (2 * density), 0, 0);
            addView(textView);
        }
        // Paints the unselected state once the child views exist.
        refresh();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void selectMenu() {
        setSelected(true);
    }

    public void unSelectMenu() {
        setSelected(false);
    }

    /**
     * Overridden so any selection change, not only selectMenu, repaints the icon and the label
     * colour.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        if (iconView != null) {
            // Falls back to the normal icon when no selected icon is set, so a tab with only
            // bm_icon keeps its picture when chosen.
            iconView.setImageDrawable(isSelected() && selectedIcon != null ? selectedIcon : icon);
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    isSelected() ? R.color.widget_theme : R.color.widget_text_gray));
        }
    }
}
