package com.draratix.draratix.Page;

import com.draratix.draratix.utils.AppConfig;

class ResetFlagCallback implements io.realm.y.a.c {
    final MainActivity activity;

    ResetFlagCallback(MainActivity theActivity) {
        this.activity = theActivity;
    }

    /**
     * Clears the failure flag that GameInfoCallback sets.
     */
    @Override
    public void a() {
        AppConfig.packageSyncFailed = false;
    }
}
