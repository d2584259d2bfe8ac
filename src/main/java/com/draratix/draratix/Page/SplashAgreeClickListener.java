/*
 * Agree button of the splash dialog. It records acceptance in AppConfig.splashDialogAccepted, then
 * after 1500 ms a SplashAgreeTask continues through ToAnther on the Timer's own thread.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

import com.draratix.draratix.utils.AppConfig;

import java.util.Timer;

class SplashAgreeClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashAgreeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppConfig.splashDialogAccepted = true;
        Timer timer = new Timer();
        timer.schedule(new SplashAgreeTask(this), 1500);
    }
}
