/*
 * Toolbar button that centres the paragraphs the selection touches, using the shared alignment
 * logic.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.text.Layout;

import com.cyravik.dongtudi.R;

/**
 * 居中.
 */
public class ARE_ToolItem_AlignmentCenter extends ARE_ToolItem_Alignment {

    public ARE_ToolItem_AlignmentCenter() {
        super(Layout.Alignment.ALIGN_CENTER, R.id.are_align_center, R.string.are_align_center);
    }
}
