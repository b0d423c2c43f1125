/*
 * Displays stored HTML read-only by parsing it with the same reader the editor uses.
 */
package com.cyravik.dongtudi.moudle.RichText.render;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.cyravik.dongtudi.moudle.RichText.AreHtml;

/**
 * Shows the editor's HTML (styles, alignment, font sizes and images) read-only.
 */
public class AreTextView extends AppCompatTextView {

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String html) {
        // SPANNABLE keeps the text a Spannable, which the image loader needs in order to re-set
        // its spans when a picture arrives.
        setText(AreHtml.fromHtml(html, this), BufferType.SPANNABLE);
    }
}
