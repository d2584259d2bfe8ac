package com.draratix.draratix.Page;

/**
 * On a failed save, only the dialog closes. needLoadPackageGroups stays false.
 */
class PackageGroupErrorCallback implements io.realm.y.a.b {

    final PackageGroupCallback callback;

    PackageGroupErrorCallback(PackageGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Throwable error) {
        callback.activity.dismissLoadingDialog();
    }
}
