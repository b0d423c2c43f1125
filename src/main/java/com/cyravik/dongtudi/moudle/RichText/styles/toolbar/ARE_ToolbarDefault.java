/*
 * Lays out the tool items' buttons in a single horizontal row inside a sideways-scrolling view. It
 * also keeps the item list that the editor walks on every text and selection change. Adding an
 * item first gives the item this toolbar and then asks it for its view, so items can reach the
 * editor once one is set.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.cyravik.dongtudi.moudle.RichText.AREditText;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The toolbar view of the layout: the items' buttons in one row that scrolls sideways.
 */
public class ARE_ToolbarDefault extends HorizontalScrollView implements IARE_Toolbar {

    private final LinearLayout container;
    private final List<IARE_ToolItem> toolItems = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        // The row is the scroll view's one child, since a HorizontalScrollView holds only one.
        addView(container);
    }

    @Override
    public void addToolbarItem(IARE_ToolItem toolItem) {
        toolItems.add(toolItem);
        toolItem.setToolbar(this);
        container.addView(toolItem.getView(getContext()));
    }

    @Override
    public List<IARE_ToolItem> getToolItems() {
        // The live list, in the order the items were added.
        return toolItems;
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every item sees every result, and each one checks the request code itself.
        for (IARE_ToolItem item : toolItems) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }
}
