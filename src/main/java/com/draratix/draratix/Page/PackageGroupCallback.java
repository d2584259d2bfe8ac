/*
 * Handles the package-group list response. A valid response is written to Realm asynchronously by
 * PackageGroupSaveTransaction, and that write's success and error callbacks continue the load. A
 * null, not-ok or failed response just hides the loading dialog.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.PackageGroupInfo;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

import okhttp3.Headers;

class PackageGroupCallback extends JsonCallback<PackageGroupInfo> {

    final TaskActivity activity;

    PackageGroupCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers response, PackageGroupInfo packageGroupInfo) {
        super.onSuccess(response, packageGroupInfo);
        if (packageGroupInfo != null && packageGroupInfo.isOk()) {
            CommonUtils.getRealm().executeTransactionAsync(new PackageGroupSaveTransaction(this,packageGroupInfo), new PackageGroupSuccessCallback(this), new PackageGroupErrorCallback(this));
            // The flag is cleared as soon as the write is queued, before it finishes. A save that
            // later fails therefore still counts as loaded.
            AppConfig.needLoadPackageGroups = false;
        } else {
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        activity.dismissLoadingDialog();
    }
}
