package com.mic.etoast2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for EToast2's ActivityTracker (the library is not served): shows a toast on the
 * application context, for callers that have no Context of their own.
 */
public class ActivityTracker {

    static Context appContext() {
        // The application of this process, as Android's ActivityThread holds it.
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showToast(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext(), text, android.widget.Toast.LENGTH_SHORT).show();
            }
        };
        // Callers on worker threads get the toast on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
