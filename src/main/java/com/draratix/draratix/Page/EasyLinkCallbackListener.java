/*
 * Handles EasyLink start results for EasyLinkActivity. Success marks EasyLink as running and asks
 * the bound bluetooth service to search; code 4000 stops the search; a failure posts a toast
 * runnable to the UI thread.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.utils.DebugLog;

class EasyLinkCallbackListener implements io.synevia.sdk.easylink.b.d {
    final EasyLinkActivity activity;

    EasyLinkCallbackListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int code, String message) {
        DebugLog.logDebug("EasyLink start result[code: " + code + ", message: " + message + "]");

        // Code 0 sets easyLinkRunning and searches only if bound; 4000 (EasyLink stopped) stops
        // the search with false; other codes are only logged.
        if (0 == code) {
            activity.easyLinkRunning = true;

            // 服务已绑定时开始搜索
            if (activity.bluetoothService != null && activity.serviceBound) {
                DebugLog.logDebug("启动搜索服务");
                activity.bluetoothService.startSearch();
            }

        } else if (4000 == code) {
            // EasyLinkFallbackCallback makes the same stopSearch call but passes true.
            activity.stopSearch(false);
        }
    }

    @Override
    public void b(int code, String message) {
        DebugLog.logDebug("onFailure: " + code + message);
        // runOnUiThread shows the toast on the main thread, whichever thread calls b. Unlike
        // BindingEasyLinkListener, no bind-failed reset follows the toast.
        activity.runOnUiThread(new EasyLinkSendFailRunnable(this));
    }

}
