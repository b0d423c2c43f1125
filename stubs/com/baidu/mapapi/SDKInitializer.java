// Stand-in for the Baidu Map SDK (not served): nothing to initialise; every coordinate here is
// taken as BD09LL, the type the app sets.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    /**
     * Empty: no coordinate conversion happens here, while the Baidu SDK uses this setting for the
     * coordinates it takes and returns.
     */
    public static void setCoordType(CoordType type) {
    }
}
