/*
 * Keeps the chosen font size in one field, which decides which AbsoluteSizeSpan counts as current,
 * whether the button is shaded and what it reads. Clicks advance that size and restyle the
 * selection. Cursor moves read the size back from the text.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.text.Editable;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.RichText.AREditText;

/**
 * 字号: each click moves on to the next size (normal, 18, 22, 26 dp) and gives it to the selection,
 * or to the text typed next. The button shows the size in use at the cursor.
 */
public class ARE_ToolItem_FontSize extends ARE_ToolItem_Span {

    /** 0 is the editor's own size, with no span. */
    private static final int[] SIZES = {0, 18, 22, 26};

    /**
     * The chosen size in dp. isCurrent, newSpan and the button label all read it.
     */
    private int size;

    public ARE_ToolItem_FontSize() {
        super(R.id.are_fontsize, R.string.are_fontsize);
    }

    @Override
    protected boolean isKind(Object span) {
        return span instanceof AbsoluteSizeSpan;
    }

    @Override
    protected boolean isCurrent(Object span) {
        return isKind(span) && ((AbsoluteSizeSpan) span).getSize() == size;
    }

    @Override
    protected Object newSpan() {
        return new AbsoluteSizeSpan(size, true);
    }

    @Override
    protected Object copySpan(Object span) {
        AbsoluteSizeSpan sizeSpan = (AbsoluteSizeSpan) span;
        return new AbsoluteSizeSpan(sizeSpan.getSize(), sizeSpan.getDip());
    }

    @Override
    public void onClick(View v) {
        // Cycles 0→18→22→26→0. A size not in the list, such as 20 read from HTML, goes to 18.
        int next = SIZES[1];
        for (int i = 0; i < SIZES.length; i++) {
            if (SIZES[i] == size) {
                next = SIZES[(i + 1) % SIZES.length];
            }
        }
        setSize(next);
        AREditText editText = getEditText();
        Editable editable = editText.getEditableText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            // Going back to normal size only strips size spans. Any other size replaces them,
            // since apply first removes spans of every size.
            if (size == 0) {
                remove(editable, start, end);
            } else {
                apply(editable, start, end);
            }
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Editable editable = getEditText().getEditableText();
        // Reads the first selected character, or the one before the cursor. At the text's start
        // nothing is read, so the size is normal.
        int at = selStart < selEnd ? selStart : selStart - 1;
        int found = 0;
        if (at >= 0) {
            for (AbsoluteSizeSpan span : editable.getSpans(at, at + 1, AbsoluteSizeSpan.class)) {
                found = span.getSize();
            }
        }
        setSize(found);
    }

    private void setSize(int size) {
        this.size = size;
        setChecked(size != 0);
        if (view != null) {
            String label = view.getContext().getString(R.string.are_fontsize);
            // The label gains the number, so size 18 shows the base label followed by 18.
            view.setText(size == 0 ? label : label + size);
        }
    }
}
