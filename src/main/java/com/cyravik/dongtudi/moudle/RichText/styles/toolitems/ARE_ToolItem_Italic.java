/*
 * Makes an ARE_ToolItem_Style tool item for Typeface.ITALIC, tied to the are_italic id and string
 * resources.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.graphics.Typeface;

import com.cyravik.dongtudi.R;

/**
 * 斜体.
 */
public class ARE_ToolItem_Italic extends ARE_ToolItem_Style {

    public ARE_ToolItem_Italic() {
        super(Typeface.ITALIC, R.id.are_italic, R.string.are_italic);
    }
}
