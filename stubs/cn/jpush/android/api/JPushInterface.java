// Stand-in for the JPush SDK (not served): a push service; there is no push channel here, so
// init and the debug switch do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
