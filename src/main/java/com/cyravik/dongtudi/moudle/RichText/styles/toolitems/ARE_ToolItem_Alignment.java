/*
 * Sets paragraph alignment with AlignmentSpans that run from a paragraph start to just past its
 * newline. A click clears the alignment spans over the touched paragraphs, keeping any part that
 * lies outside them, then adds the new one. It then asks every alignment item to re-read the
 * cursor so that only one button stays shaded. A button is shaded when the paragraph holding the
 * selection's start has its alignment.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.View;

import com.cyravik.dongtudi.moudle.RichText.AREditText;

/**
 * Aligns the paragraphs the selection touches (HTML &lt;p style="text-align:..."&gt;). Left is the
 * normal alignment, so it just takes the other alignments off.
 */
public abstract class ARE_ToolItem_Alignment extends ARE_ToolItem_Abstract {

    private final Layout.Alignment alignment;

    protected ARE_ToolItem_Alignment(Layout.Alignment alignment, int viewId, int labelRes) {
        super(viewId, labelRes);
        this.alignment = alignment;
    }

    @Override
    public void onClick(View v) {
        AREditText editText = getEditText();
        Editable editable = editText.getEditableText();
        int start = paragraphStart(editable, editText.getSelectionStart());
        int end = paragraphEnd(editable, editText.getSelectionEnd());
        for (AlignmentSpan span : editable.getSpans(start, end, AlignmentSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            editable.removeSpan(span);
            // Parts of an old span outside the touched paragraphs keep their alignment: a span
            // over paragraphs 1 to 3 with paragraph 2 selected leaves spans on 1 and 3.
            if (spanStart < start) {
                editable.setSpan(new AlignmentSpan.Standard(span.getAlignment()), spanStart, start, Spanned.SPAN_PARAGRAPH);
            }
            if (spanEnd > end) {
                editable.setSpan(new AlignmentSpan.Standard(span.getAlignment()), end, spanEnd, Spanned.SPAN_PARAGRAPH);
            }
        }
        if (alignment != Layout.Alignment.ALIGN_NORMAL) {
            editable.setSpan(new AlignmentSpan.Standard(alignment), start, end, Spanned.SPAN_PARAGRAPH);
        }
        // The selection has not moved, so no selection event will refresh the buttons. This loop
        // does it for all alignment items.
        for (IARE_ToolItem item : toolbar.getToolItems()) {
            if (item instanceof ARE_ToolItem_Alignment) {
                item.onSelectionChanged(editText.getSelectionStart(), editText.getSelectionEnd());
            }
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Editable editable = getEditText().getEditableText();
        int start = paragraphStart(editable, selStart);
        Layout.Alignment found = Layout.Alignment.ALIGN_NORMAL;
        for (AlignmentSpan span : editable.getSpans(start, paragraphEnd(editable, selStart), AlignmentSpan.class)) {
            // Only a span covering the paragraph's first character counts. With none, the
            // paragraph counts as left aligned.
            if (editable.getSpanStart(span) <= start && editable.getSpanEnd(span) > start) {
                found = span.getAlignment();
            }
        }
        setChecked(found == alignment);
    }

    /**
     * Moves back to just after the previous newline. An index of -1 is treated as 0.
     */
    private static int paragraphStart(CharSequence text, int index) {
        int start = Math.max(0, index);
        while (start > 0 && text.charAt(start - 1) != '\n') {
            start--;
        }
        return start;
    }

    private static int paragraphEnd(CharSequence text, int index) {
        int end = Math.max(0, index);
        while (end < text.length() && text.charAt(end) != '\n') {
            end++;
        }
        // Includes the newline, as paragraph spans need. In "ab\ncd", index 1 gives 3 and index 4
        // gives 5, the text's end.
        return end < text.length() ? end + 1 : end;
    }
}
