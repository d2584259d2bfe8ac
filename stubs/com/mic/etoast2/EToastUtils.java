package com.mic.etoast2;

/**
 * Stand-in for EToast2's EToastUtils (the library is not served): a short toast from a text or a
 * string resource, shown on the application context.
 */
public class EToastUtils {

    public static void show(String text) {
        ActivityTracker.showToast(text);
    }

    public static void show(int resId) {
        ActivityTracker.showToast(ActivityTracker.appContext().getString(resId));
    }
}
