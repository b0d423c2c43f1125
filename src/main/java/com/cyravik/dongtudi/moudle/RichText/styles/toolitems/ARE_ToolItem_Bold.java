/*
 * Toolbar button that toggles bold StyleSpans on the selection or on the text typed next.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.graphics.Typeface;

import com.cyravik.dongtudi.R;

/**
 * 加粗.
 */
public class ARE_ToolItem_Bold extends ARE_ToolItem_Style {

    public ARE_ToolItem_Bold() {
        super(Typeface.BOLD, R.id.are_bold, R.string.are_bold);
    }
}
