/*
 * Only forwards layout construction to the library's round image view; it adds no drawing or state
 * of its own.
 */
package com.cyravik.dongtudi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像. The round image of the circleimageview library (already a dependency), under the
 * project's widget name that the layouts and adapters use; its civ_* attributes work as they are.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
