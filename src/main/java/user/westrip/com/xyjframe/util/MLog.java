/*
 * Writes error and debug lines under one tag, only while XyjConfig.IS_DEBUG is true.
 */
package user.westrip.com.xyjframe.util;

import android.util.Log;

import user.westrip.com.xyjframe.XyjConfig;

/**
 * Log output, only in debug builds.
 */
public class MLog {

    private static final String TAG = "MLog";

    public static void e(String msg) {
        // IS_DEBUG is a compile-time constant, so with it false these calls do nothing.
        if (XyjConfig.IS_DEBUG) {
            // String.valueOf turns a null msg into the text "null", so Log always gets a string.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (XyjConfig.IS_DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg, Throwable tr) {
        if (XyjConfig.IS_DEBUG) {
            Log.d(TAG, String.valueOf(msg), tr);
        }
    }
}
