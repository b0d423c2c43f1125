/*
 * Toolbar button for left alignment. Since ALIGN_NORMAL adds no span, a click only clears other
 * alignments.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.text.Layout;

import com.cyravik.dongtudi.R;

/**
 * 居左.
 */
public class ARE_ToolItem_AlignmentLeft extends ARE_ToolItem_Alignment {

    public ARE_ToolItem_AlignmentLeft() {
        super(Layout.Alignment.ALIGN_NORMAL, R.id.are_align_left, R.string.are_align_left);
    }
}
