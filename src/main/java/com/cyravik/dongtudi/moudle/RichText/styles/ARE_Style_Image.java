/*
 * Inserts one image into the editor's text as a single character carrying an ImageSpan. The span's
 * placeholder drawable fills in once the picture is loaded.
 */
package com.cyravik.dongtudi.moudle.RichText.styles;

import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.cyravik.dongtudi.moudle.RichText.AREditText;
import com.cyravik.dongtudi.moudle.RichText.AreHtml;

/**
 * Puts an image into the editor in place of the selection (or at the cursor). The image is an
 * ImageSpan whose source is the given address, so the HTML gets &lt;img src="address"&gt;.
 * It may be called from an upload's worker thread: the insertion then runs on the main thread.
 */
public class ARE_Style_Image {

    private final AREditText editText;

    public ARE_Style_Image(AREditText editText) {
        this.editText = editText;
    }

    public void insertImage(final String url) {
        // Off the main thread, the call is posted to the view and returns. The posted run enters
        // again on the main thread and goes on below.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            editText.post(new Runnable() {
                @Override
                public void run() {
                    insertImage(url);
                }
            });
            return;
        }
        Editable editable = editText.getEditableText();
        // With no selection the positions are -1, so the image goes to the text's start. The min
        // and max below put a backwards selection in order.
        int start = Math.max(0, Selection.getSelectionStart(editable));
        int end = Math.max(0, Selection.getSelectionEnd(editable));
        // The object-replacement character is the text the span covers, so the image takes exactly
        // one position.
        SpannableString image = new SpannableString("\uFFFC");
        image.setSpan(new ImageSpan(AreHtml.loadDrawable(editText, url), url), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.replace(Math.min(start, end), Math.max(start, end), image);
    }
}
