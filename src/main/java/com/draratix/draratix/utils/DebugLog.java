/*
 * Writes non-empty messages to the Android log under one fixed tag, at info level for logDebug and
 * error level for logError; null or empty messages are dropped.
 */
package com.draratix.draratix.utils;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {
    private static final String TAG = "xm-debug";

    public static void logDebug(String log) {
        if (!TextUtils.isEmpty(log)) {
            Log.i(TAG, log);
        }
    }

    public static void logError(String log) {
        if (!TextUtils.isEmpty(log)) {
            Log.e(TAG, log);
        }
    }
}
