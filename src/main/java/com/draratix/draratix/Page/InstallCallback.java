/*
 * Receives the reply to an install update request and only logs success or failure to the console,
 * changing no screen state.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.SimpleResult;
import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.JsonCallback;

import okhttp3.Headers;

class InstallCallback extends JsonCallback<SimpleResult> {

    final TaskDetailActivity activity;

    InstallCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers headers, SimpleResult msg) {
        // The base JsonCallback handling runs first on both paths.
        super.onSuccess(headers, msg);
        AppLog.logToConsole("update install success");
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        AppLog.logToConsole("update install fail");
    }
}
