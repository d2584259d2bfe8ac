/*
 * Callback for a download-update request whose outcome is only logged. Code 200 logs success and
 * any other code logs failure; a transport failure goes to the base JsonCallback with no further
 * action, and the activity is not changed.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.DownPackage;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.JsonCallback;

class UpdateDownloadCallback extends JsonCallback<DownPackage> {
    final TaskDetailActivity activity;

    UpdateDownloadCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, DownPackage dp) {
        super.onSuccess(response, dp);
        if (dp.getCode() == 200) {
            DebugLog.logDebug("update download success");
        } else {
            DebugLog.logDebug("update download failed");
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
    }
}
