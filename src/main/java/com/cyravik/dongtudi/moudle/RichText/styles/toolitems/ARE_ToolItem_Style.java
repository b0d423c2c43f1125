/*
 * Treats a StyleSpan whose typeface style equals the item's as its kind. Since there is no other
 * value, every such span is current.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.content.Context;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Bold or italic: a StyleSpan with one typeface style (HTML &lt;b&gt; or &lt;i&gt;).
 */
public abstract class ARE_ToolItem_Style extends ARE_ToolItem_Span {

    private final int style;

    protected ARE_ToolItem_Style(int style, int viewId, int labelRes) {
        super(viewId, labelRes);
        this.style = style;
    }

    @Override
    public View getView(Context context) {
        TextView label = (TextView) super.getView(context);
        // The button's own label is drawn in its style.
        label.setTypeface(null, style);
        return label;
    }

    @Override
    protected boolean isKind(Object span) {
        // A span with another style, including combined bold-italic, is not this item's.
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == style;
    }

    @Override
    protected boolean isCurrent(Object span) {
        return isKind(span);
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(style);
    }

    @Override
    protected Object copySpan(Object span) {
        // Copies carry the item's style, which every span passing isKind shares.
        return new StyleSpan(style);
    }
}
