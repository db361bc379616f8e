// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: its logger, writing to android.util.Log.
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static final String TAG = "OkGo";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w(TAG, t);
    }
}
