/*
 * Lets the app decide where a picked picture is stored before it goes into the text.
 */
package com.cyravik.dongtudi.moudle.RichText.strategies;

import android.net.Uri;

import com.cyravik.dongtudi.moudle.RichText.styles.ARE_Style_Image;

/**
 * How a picked picture gets into the text: the strategy gets the picture's uri, puts it somewhere
 * the HTML's readers can reach (an upload), and then calls style.insertImage(url).
 */
public interface ImageStrategy {
    /**
     * The strategy may call back on any thread, because insertImage moves itself to the main
     * thread.
     */
    void uploadAndInsertImage(Uri uri, ARE_Style_Image style);
}
