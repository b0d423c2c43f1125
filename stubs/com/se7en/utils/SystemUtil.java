// Stand-in for se7en utils (com.se7en.utils, not served): keeps the application context and
// reads/writes int flags in SharedPreferences, and reads the app's own versionCode.
package com.se7en.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class SystemUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("SystemUtil", Context.MODE_PRIVATE);
    }

    public static int getSharedInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setSharedInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getSystemVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
