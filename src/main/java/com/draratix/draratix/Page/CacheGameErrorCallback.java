/*
 * Realm error handler for the game-list cache write. If the transaction fails, it only hides the
 * task screen's loading dialog.
 */
package com.draratix.draratix.Page;

class CacheGameErrorCallback implements io.realm.Realm.Transaction.OnError {
    final TaskActivity activity;

    CacheGameErrorCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        activity.dismissLoadingDialog();
    }
}
