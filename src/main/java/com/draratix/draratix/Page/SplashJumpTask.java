/*
 * TimerTask that calls the splash screen's ToAnther directly on the Timer thread when its delay
 * ends.
 */
package com.draratix.draratix.Page;

import java.util.TimerTask;

class SplashJumpTask extends TimerTask {
    final SplashActivity activity;

    SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ToAnther();
    }
}
