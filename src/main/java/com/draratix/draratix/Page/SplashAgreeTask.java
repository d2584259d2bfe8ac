/*
 * TimerTask that calls the splash screen's ToAnther through the agree listener. It runs on the
 * Timer thread, not the UI thread.
 */
package com.draratix.draratix.Page;

import java.util.TimerTask;

class SplashAgreeTask extends TimerTask {
    final SplashAgreeClickListener listener;

    SplashAgreeTask(SplashAgreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.ToAnther();
    }
}
