/*
 * Handles the package detail reply for TaskDetailActivity. The loading dialog closes on both
 * success and failure. Only a good reply stores the data, reveals the scroll view and binds the
 * views.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.draratix.draratix.model.GamePackageDetailEntity;
import com.draratix.draratix.utils.JsonCallback;

import okhttp3.Headers;

class PackageDetailCallback extends JsonCallback<GamePackageDetailEntity> {

    final TaskDetailActivity activity;

    PackageDetailCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers headers, GamePackageDetailEntity msg) {
        super.onSuccess(headers, msg);
        activity.dismissLoadingDialog();
        if (msg.isOk() && msg.data != null) {
            //给view绑定数据
            activity.packageData = msg.data;

            // packageName and savedUrl are copied out before binding; savedUrl takes the package's
            // version field.
            activity.packageName = msg.data.package_info.packagename;
            activity.savedUrl = msg.data.package_info.version;

            // The scroll view stays hidden when the reply is not OK or has no data.
            activity.scrollView.setVisibility(View.VISIBLE);
            activity.bindPackageData();
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // failed to load package data, dismiss anyway
        activity.dismissLoadingDialog();
    }
}
