/*
 * If saving the package groups to Realm fails, the load chain stops here by hiding the task
 * screen's loading dialog.
 */
package com.draratix.draratix.Page;

class PackageGroupErrorCallback implements io.realm.Realm.Transaction.OnError {

    final PackageGroupCallback callback;

    PackageGroupErrorCallback(PackageGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable error) {
        callback.activity.dismissLoadingDialog();
    }
}
