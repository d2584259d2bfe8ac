package com.draratix.draratix.Page;

import com.draratix.draratix.utils.DebugLog;

class BindingEasyLinkListener implements io.synevia.sdk.easylink.b.d {
    final BindingJimuActivity activity;

    BindingEasyLinkListener(BindingJimuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int code, String message) {
        DebugLog.logDebug("EasyLink start result[code: " + code + ", message: " + message + "]");

        // Code 0 marks searching, searches only if the service is bound, and sets the image state;
        // 4000 (EasyLink stopped) stops the search; other codes are only logged.
        if (0 == code) {
            activity.searching = true;

            // 服务已绑定时开始搜索
            if (activity.bluetoothService != null && activity.serviceBound) {
                DebugLog.logDebug("启动搜索服务");
                activity.bluetoothService.startSearch();
            }

            activity.bindingImage.animateProgress(1, 1);

        } else if (4000 == code) {
            activity.stopSearch(activity.animationStarted);
        }
    }

    @Override
    public void b(int code, String message) {
        DebugLog.logDebug("onFailure: " + code + message);
        // Failure handling is posted to the UI thread.
        activity.runOnUiThread(new BindingEasyLinkFailRunnable(this));
    }
}
