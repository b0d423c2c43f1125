/*
 * Joins the editor to its toolbar items through two hooks. A text watcher notes the range each
 * change inserts and, once the change is done, offers that range to every item so that switched-on
 * styles can cover new text. Selection moves tell every item where the cursor now is, except while
 * a change is under way. HTML goes in and out through AreHtml, and an optional image strategy is
 * held here for the image item to read.
 */
package com.cyravik.dongtudi.moudle.RichText;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.cyravik.dongtudi.moudle.RichText.strategies.ImageStrategy;
import com.cyravik.dongtudi.moudle.RichText.styles.toolbar.IARE_Toolbar;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.IARE_ToolItem;

/**
 * 富文本编辑框. Its toolbar's items style the text (spans); getHtml gives the text as HTML and
 * fromHtml loads HTML into it. Text typed while a style is switched on gets that style. Moving the
 * cursor lets the items show the style found there.
 */
public class AREditText extends AppCompatEditText {

    private IARE_Toolbar toolbar;
    private ImageStrategy imageStrategy;
    /** True while a text change is under way, when selection moves must not reset the items. */
    private boolean changing;

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The watcher keeps the inserted range between its callbacks. Typing one character at
        // index 5 gives start 5 and end 6. A pure deletion gives end equal to start, so no item is
        // called.
        addTextChangedListener(new TextWatcher() {
            private int start;
            private int end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                changing = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.end = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (toolbar != null && end > start) {
                    for (IARE_ToolItem item : toolbar.getToolItems()) {
                        item.onTextInserted(s, start, end);
                    }
                }
                changing = false;
            }
        });
    }

    public void setToolbar(IARE_Toolbar toolbar) {
        this.toolbar = toolbar;
        // Links both ways, so items reach the editor through the toolbar. With no toolbar set, no
        // item is told of text or selection changes.
        toolbar.setEditText(this);
    }

    public void setImageStrategy(ImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public ImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public void fromHtml(String html) {
        setText(AreHtml.fromHtml(html, this));
    }

    public String getHtml() {
        return AreHtml.toHtml(getEditableText());
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (toolbar != null && !changing) {
            for (IARE_ToolItem item : toolbar.getToolItems()) {
                item.onSelectionChanged(selStart, selEnd);
            }
        }
    }
}
