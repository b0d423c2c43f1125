/*
 * Converts between the editor's spanned text and HTML in both directions. Writing is one call to
 * Html.toHtml. Reading first rewrites font-size spans into numbered private tags, then lets
 * Html.fromHtml parse the result with two helpers: an image getter that returns placeholder
 * drawables, and a tag handler that turns the private tags into size spans. Placeholders fill in
 * later, when Glide delivers the bitmap, by resizing and re-setting their span in the view's
 * current text.
 */
package com.cyravik.dongtudi.moudle.RichText;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.xml.sax.XMLReader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML in and out of the editor, on android.text.Html. Paragraphs go out one &lt;p&gt; a line, with
 * their text-align; bold and italic as &lt;b&gt;/&lt;i&gt;; a font size as
 * &lt;span style="font-size:18px"&gt;; an image as &lt;img src&gt;. Html.fromHtml reads all of it
 * back except the font size, which is turned into an &lt;aresize18&gt; tag first and read by the
 * tag handler here. Images are loaded with Glide and fitted to the view's width.
 */
public class AreHtml {

    /**
     * Captures the pixel number and the inner text. [^>]* takes whatever else the opening tag
     * holds before its '>', DOTALL lets the text run over lines, and the lazy (.*?) stops at the
     * first </span>.
     */
    private static final Pattern FONT_SIZE = Pattern.compile(
            "<span style=\"font-size:(\\d+)px[^>]*>(.*?)</span>", Pattern.DOTALL);
    private static final String SIZE_TAG = "aresize";

    public static String toHtml(Spanned text) {
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    public static Spanned fromHtml(String html, final TextView view) {
        Matcher m = FONT_SIZE.matcher(html);
        // For example, <span style="font-size:18px">hi</span> becomes <aresize18>hi</aresize18>,
        // an unknown tag that Html.fromHtml passes to the handler below.
        String marked = m.replaceAll("<" + SIZE_TAG + "$1>$2</" + SIZE_TAG + "$1>");
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(marked, Html.FROM_HTML_MODE_COMPACT, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return loadDrawable(view, source);
            }
        }, new Html.TagHandler() {
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (!tag.startsWith(SIZE_TAG)) {
                    return;
                }
                int len = output.length();
                if (opening) {
                    // On opening, a zero-length mark at the current end records where the sized
                    // text begins. SPAN_MARK_MARK keeps it there while later text is appended
                    // after it.
                    output.setSpan(new SizeMark(), len, len, Spanned.SPAN_MARK_MARK);
                } else {
                    SizeMark[] marks = output.getSpans(0, len, SizeMark.class);
                    if (marks.length == 0) {
                        return;
                    }
                    // The last mark returned is taken as the one this closing tag pairs with.
                    SizeMark mark = marks[marks.length - 1];
                    int start = output.getSpanStart(mark);
                    output.removeSpan(mark);
                    // An empty element adds no span. Otherwise the number after the tag prefix
                    // becomes a size in dp, so aresize22 gives 22, matching the spans the
                    // font-size item creates.
                    if (start < len) {
                        int size = Integer.parseInt(tag.substring(SIZE_TAG.length()));
                        output.setSpan(new AbsoluteSizeSpan(size, true), start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }));
        // The last paragraph's closing newline would come back as one more empty line each time.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        return text;
    }

    /**
     * A drawable for an ImageSpan in the view's text. It is empty until Glide has the picture; then
     * it takes the picture's size (no wider than the view) and the span is set again so the text
     * lays out around it.
     */
    public static Drawable loadDrawable(final TextView view, String source) {
        // Returned at once with empty bounds, so the text lays out with a zero-size image until
        // the bitmap arrives.
        final UrlDrawable drawable = new UrlDrawable();
        Glide.with(view.getContext().getApplicationContext()).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The text area's width. It is 0 or less when the view has not been measured yet,
                // and then the picture keeps its own size.
                int room = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
                if (room > 0 && width > room) {
                    // Scales down and keeps the aspect ratio: a 1200×800 picture in 600 pixels of
                    // room becomes 600×400, and integer division rounds the height down.
                    height = height * room / width;
                    width = room;
                }
                drawable.inner = new BitmapDrawable(view.getResources(), bitmap);
                drawable.inner.setBounds(0, 0, width, height);
                drawable.setBounds(0, 0, width, height);
                CharSequence text = view.getText();
                if (text instanceof Spannable) {
                    Spannable spannable = (Spannable) text;
                    for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
                        // The placeholder is found by identity, so only the span made with this
                        // drawable is touched. A span no longer in the text is simply not found.
                        if (span.getDrawable() == drawable) {
                            int start = spannable.getSpanStart(span);
                            int end = spannable.getSpanEnd(span);
                            int flags = spannable.getSpanFlags(span);
                            // Removing the span and setting it again at the same range and flags
                            // makes the text view measure it anew with the new bounds.
                            spannable.removeSpan(span);
                            spannable.setSpan(span, start, end, flags);
                        }
                    }
                }
            }
        });
        return drawable;
    }

    /**
     * A position marker only. It carries no styling and is removed once its closing tag is seen.
     */
    private static class SizeMark {
    }

    /**
     * Draws the loaded bitmap once one is set and nothing before that. Alpha and colour filter are
     * ignored.
     */
    private static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
