/*
 * Writes throwables to the error log; String.valueOf turns a missing message into "null".
 */
package net.zenvevik.core.util;

import android.util.Log;

/**
 * Logs under one tag.
 */
public final class Logger {

    private static final String TAG = "zenvevik";

    private Logger() {
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
