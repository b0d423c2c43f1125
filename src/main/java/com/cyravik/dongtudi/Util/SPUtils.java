/*
 * Keeps one process-wide SharedPreferences handle for the private prefs file named by SP_NAME,
 * created on the first getInstance call.
 */
package com.cyravik.dongtudi.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具 (the app's own prefs file).
 */
public class SPUtils {

    private static final String SP_NAME = "dongtudi";
    private static SPUtils mInstance;
    private SharedPreferences mSharedPreferences;

    private SPUtils(Context context) {
        // Uses the application context, so the singleton never holds on to the Activity or other
        // context that was passed in.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads making the first call at once still create one instance.
     * Later calls ignore the context they pass.
     */
    public static synchronized SPUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SPUtils(context);
        }
        return mInstance;
    }
}
