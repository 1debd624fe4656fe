/*
 * Thin static wrapper over android.util.Log. printStackTrace writes a throwable's whole stack
 * trace as one error entry under the fixed tag "Logger".
 */
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printStackTrace(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
