/*
 * Checks each edit by building the text it would produce and testing that text against MONEY, so
 * pasting, deleting and typing in the middle are all checked the same way.
 */
package com.cyravik.dongtudi.Util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤: digits with at most one '.' and two decimals. A '.' typed first becomes "0.", so
 * the text is always empty or a number. A change that breaks this is refused.
 */
public class CashierInputFilter implements InputFilter {

    /**
     * Matches 12, 12. and 12.34 but not 12.345 or .5; the empty text matches, so clearing the
     * field is allowed.
     */
    private static final String MONEY = "([0-9]+(\\.[0-9]{0,2})?)?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (dstart == 0 && input.startsWith(".")) {
            input = "0" + input;
            result = "0" + result;
        }
        if (result.matches(MONEY)) {
            // null keeps the typed text as it is
            return input.length() == end - start ? null : input;
        }
        // Returning the replaced part of dest keeps the old text, which refuses the edit.
        return dest.subSequence(dstart, dend);
    }
}
