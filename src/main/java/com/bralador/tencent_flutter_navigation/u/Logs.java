/*
 * Thin wrapper over android.util.Log that adds a fixed prefix to every tag and drops all output
 * while isDebugMode is false.
 */
package com.bralador.tencent_flutter_navigation.u;

import android.util.Log;

public class Logs {
    /**
     * Public and mutable, and it also gates e(), so errors go unlogged while it is false.
     */
    public static boolean isDebugMode = true;
    private static final String TAG = "TencentNaviFlutter_";

    public static void i(String tag, String info) {
        if (isDebugMode) {
            Log.i(TAG + tag, info);
        }
    }

    public static void d(String tag, String info) {
        if (isDebugMode) {
            Log.d(TAG + tag, info);
        }
    }

    public static void w(String tag, String info) {
        if (isDebugMode) {
            Log.w(TAG + tag, info);
        }
    }

    public static void e(String tag, String info, Throwable err) {
        if (isDebugMode) {
            // Example: e("Map", "load", t) logs "load exception!!" under the tag
            // "TencentNaviFlutter_Map".
            Log.e(TAG + tag, info + " exception!!", err);
        }
    }
}
