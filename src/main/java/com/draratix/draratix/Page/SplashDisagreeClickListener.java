/*
 * Disagree button of the splash dialog. It stores false in AppConfig.splashDialogAccepted, yet
 * still continues through ToAnther after 1500 ms, like the agree path; only the flag differs.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

import com.draratix.draratix.utils.AppConfig;

import java.util.Timer;

class SplashDisagreeClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashDisagreeClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AppConfig.splashDialogAccepted = false;
        Timer timer = new Timer();
        timer.schedule(new SplashDisagreeTask(this), 1500);
    }
}
