package com.mic.etoast2;

import android.content.Context;

/**
 * Stand-in for EToast2's Toast (the library is not served): makeText(...).show() shows a plain
 * Android toast.
 */
public class Toast {
    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // EToast2 takes 0/1 like Toast.LENGTH_SHORT/LENGTH_LONG.
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }
}
