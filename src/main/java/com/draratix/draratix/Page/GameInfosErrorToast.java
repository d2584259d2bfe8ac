/*
 * Runs on the UI thread after a failed game-info request. It stops the pull-to-refresh spinner so
 * it does not keep spinning, then shows a long error toast.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

class GameInfosErrorToast implements Runnable {
    final GameInfosCallback callback;

    GameInfosErrorToast(GameInfosCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.swipeRefreshLayout.setRefreshing(false);
        com.mic.etoast2.Toast.makeText(callback.activity, "获取数据失败，可能服务器异常",
                Toast.LENGTH_LONG).show();
    }
}
