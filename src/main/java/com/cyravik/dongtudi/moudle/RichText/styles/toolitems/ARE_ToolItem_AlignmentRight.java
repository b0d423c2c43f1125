/*
 * Toolbar button for right alignment, using ALIGN_OPPOSITE, which sits on the right in
 * left-to-right text.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.text.Layout;

import com.cyravik.dongtudi.R;

/**
 * 居右.
 */
public class ARE_ToolItem_AlignmentRight extends ARE_ToolItem_Alignment {

    public ARE_ToolItem_AlignmentRight() {
        super(Layout.Alignment.ALIGN_OPPOSITE, R.id.are_align_right, R.string.are_align_right);
    }
}
