/*
 * Converts Chinese text to pinyin through the platform ICU transliterator on API 29 and above,
 * building it once and keeping it in a static field. Below that API level, and for empty input,
 * the text is returned as it is.
 */
package com.cyravik.dongtudi.moudle.Test;

import android.os.Build;
import android.text.TextUtils;

/**
 * 汉字转拼音: uses the platform's ICU "Han-Latin" transliterator (Android 10 and later), so no
 * pinyin table is bundled. Older systems get the text back unchanged.
 */
public class Tool {

    /**
     * Typed as Object so the class does not name the ICU type outside the API check; it is only
     * cast on API 29 and above.
     */
    private static Object transliterator;

    /**
     * Returns the toneless pinyin of the text with the spaces between syllables removed, for
     * example "招商银行" gives "zhaoshangyinhang". Letters and digits are kept as they are.
     */
    public static String getPinYin(String chinese) {
        if (TextUtils.isEmpty(chinese) || Build.VERSION.SDK_INT < 29) {
            // Null becomes an empty string and empty text is returned as it is, so callers never
            // get null back.
            return chinese == null ? "" : chinese;
        }
        if (transliterator == null) {
            // The compound ID runs Han-Latin with its Names variant, then Latin-ASCII, which
            // strips the tone marks to plain letters.
            transliterator = android.icu.text.Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
        }
        // Syllables come out space-separated, and every space is removed, including spaces in the
        // input.
        return ((android.icu.text.Transliterator) transliterator).transliterate(chinese).replace(" ", "");
    }
}
