/*
 * Shared logic for character styles held as spans. Subclasses only say which spans are theirs,
 * which value is current, and how to make or copy one. Clicks, cursor moves and inserted text all
 * go through three helpers: covers tests a range, remove cuts this kind of span out of a range,
 * and apply covers a range with one current span. The checked flag both shades the button and
 * decides whether typed text gets styled.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.text.Editable;
import android.text.Spanned;
import android.view.View;

import com.cyravik.dongtudi.moudle.RichText.AREditText;

/**
 * A character style kept as spans. A click styles the selection, or takes the style off when all
 * of it has it already; with no selection it switches the style on or off for the text typed next.
 * Touching spans of the same style are joined; taking a style off a part splits the span.
 */
public abstract class ARE_ToolItem_Span extends ARE_ToolItem_Abstract {

    protected ARE_ToolItem_Span(int viewId, int labelRes) {
        super(viewId, labelRes);
    }

    /** Whether the span is of this item's kind, whatever its value. */
    protected abstract boolean isKind(Object span);

    /** Whether the span is of this item's kind and has the value now chosen. */
    protected abstract boolean isCurrent(Object span);

    /**
     * A fresh span with the current value, set by apply.
     */
    protected abstract Object newSpan();

    /**
     * A new span equal to the given one, used for the kept pieces when a span is split.
     */
    protected abstract Object copySpan(Object span);

    @Override
    public void onClick(View v) {
        AREditText editText = getEditText();
        Editable editable = editText.getEditableText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            if (covers(editable, start, end)) {
                remove(editable, start, end);
                setChecked(false);
            } else {
                apply(editable, start, end);
                setChecked(true);
            }
        } else {
            // With no selection, nothing in the text changes yet. The flag is read by
            // onTextInserted when text is typed.
            setChecked(!checked);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Editable editable = getEditText().getEditableText();
        setChecked(selStart < selEnd ? covers(editable, selStart, selEnd)
                : selStart > 0 && covers(editable, selStart - 1, selStart));
    }

    @Override
    public void onTextInserted(Editable editable, int start, int end) {
        if (checked) {
            // Needed because spans are exclusive at both ends and do not grow over text typed at
            // their edges.
            apply(editable, start, end);
        }
    }

    protected void apply(Editable editable, int start, int end) {
        // Clearing first means that a range holding a different value of the same kind, such as
        // another font size, ends up with only the new one.
        remove(editable, start, end);
        for (Object span : editable.getSpans(0, editable.length(), Object.class)) {
            if (isCurrent(span)) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Spans that touch the range end to end are merged: bold on [0,3) plus applying
                // [3,5) leaves one span on [0,5).
                if (spanEnd == start || spanStart == end) {
                    start = Math.min(start, spanStart);
                    end = Math.max(end, spanEnd);
                    editable.removeSpan(span);
                }
            }
        }
        editable.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected void remove(Editable editable, int start, int end) {
        for (Object span : editable.getSpans(start, end, Object.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (!isKind(span) || spanEnd <= start || spanStart >= end) {
                continue;
            }
            editable.removeSpan(span);
            // Splitting keeps the outside parts: bold on [0,10) with [3,5) removed leaves [0,3)
            // and [5,10).
            if (spanStart < start) {
                editable.setSpan(copySpan(span), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                editable.setSpan(copySpan(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Whether every character of [start, end) has the style with the value now chosen. */
    protected boolean covers(Spanned text, int start, int end) {
        // An empty range has no characters and counts as covered.
        for (int i = start; i < end; i++) {
            boolean found = false;
            for (Object span : text.getSpans(i, i + 1, Object.class)) {
                if (isCurrent(span) && text.getSpanStart(span) <= i && text.getSpanEnd(span) > i) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
