package com.draratix.draratix.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "xm-log";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
