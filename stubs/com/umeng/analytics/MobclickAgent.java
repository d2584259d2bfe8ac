package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng analytics' MobclickAgent (the SDK is not served): nothing is sent; each
 * call is recorded, in order, as "onResume <Class>", "onPause <Class>" or "onEvent <id>".
 */
public class MobclickAgent {
    private static final List<String> records = new ArrayList<>();

    public static synchronized void onResume(Context context) {
        records.add("onResume " + context.getClass().getSimpleName());
    }

    public static synchronized void onPause(Context context) {
        records.add("onPause " + context.getClass().getSimpleName());
    }

    public static synchronized void onEvent(Context context, String eventId) {
        records.add("onEvent " + eventId);
    }

    /** What was recorded so far. */
    public static synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
