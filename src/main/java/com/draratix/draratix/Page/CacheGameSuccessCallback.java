/*
 * Success handler for the game-list cache write. It only logs a debug message and does not touch
 * the loading dialog.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.utils.DebugLog;

class CacheGameSuccessCallback implements io.realm.Realm.Transaction.OnSuccess {
    final TaskActivity activity;

    CacheGameSuccessCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        DebugLog.logDebug("缓存游戏包列表数据成功");
    }
}
