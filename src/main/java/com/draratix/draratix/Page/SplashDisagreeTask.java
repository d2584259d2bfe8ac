/*
 * Timer callback scheduled by the disagree listener. It calls ToAnther on the Timer's thread, not
 * the UI thread.
 */
package com.draratix.draratix.Page;

import java.util.TimerTask;

class SplashDisagreeTask extends TimerTask {
    final SplashDisagreeClickListener listener;

    SplashDisagreeTask(SplashDisagreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.ToAnther();
    }
}
