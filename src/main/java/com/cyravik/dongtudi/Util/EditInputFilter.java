/*
 * Checks each edit by the text it would produce, which must match NUMBER and parse to at most
 * MAX_VALUE.
 */
package com.cyravik.dongtudi.Util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 分润比例输入过滤: a number from 0 to 100 with at most one '.' and two decimals. A '.' typed
 * first becomes "0.". A change that breaks this is refused.
 */
public class EditInputFilter implements InputFilter {

    private static final String NUMBER = "([0-9]+(\\.[0-9]{0,2})?)?";
    private static final double MAX_VALUE = 100;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (dstart == 0 && input.startsWith(".")) {
            input = "0" + input;
            result = "0" + result;
        }
        // Empty text skips parsing, which would throw on it. For example, 100 and 99.99 pass,
        // 100.01 and 150 are refused, and 5. parses as 5.
        if (result.matches(NUMBER) && (result.isEmpty() || Double.parseDouble(result) <= MAX_VALUE)) {
            // null keeps the typed text as it is
            return input.length() == end - start ? null : input;
        }
        return dest.subSequence(dstart, dend);
    }
}
