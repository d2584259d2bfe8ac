/*
 * Realm transaction success callback that clears AppConfig.packageSyncFailed, the flag
 * GameInfoCallback sets on a failed request.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.utils.AppConfig;

class ResetFlagCallback implements io.realm.Realm.Transaction.OnSuccess {
    final MainActivity activity;

    ResetFlagCallback(MainActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void onSuccess() {
        AppConfig.packageSyncFailed = false;
    }
}
