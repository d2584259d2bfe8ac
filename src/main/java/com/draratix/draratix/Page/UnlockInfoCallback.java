/*
 * Chooses the lock level that writeLockConfig stores for userId. The server's lock_str is used
 * when the reply is ok and non-empty. A reply that is not ok, empty data and a network failure all
 * fall back to defaultLock.
 */
package com.draratix.draratix.Page;

import android.text.TextUtils;

import com.draratix.draratix.model.GameUnlockInfo;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.JsonCallback;

class UnlockInfoCallback extends JsonCallback<GameUnlockInfo> {
    final TaskDetailActivity activity;
    final String userId;
    final int defaultLock;

    UnlockInfoCallback(TaskDetailActivity activity, String userId, int defaultLock) {
        this.activity = activity;
        this.userId = userId;
        this.defaultLock = defaultLock;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, GameUnlockInfo info) {
        super.onSuccess(response, info);
        int unlockLevel = defaultLock;
        if (info != null && info.isOk()) {
            if (info.getData() != null && !TextUtils.isEmpty(info.getData().getLock_str())) {
                // The parsed value is narrowed to a byte, so only its low 8 bits are written:
                // "300" becomes 44.
                unlockLevel = Integer.parseInt(info.getData().getLock_str());
                DebugLog.logDebug("获取的用户解锁数据" + unlockLevel);
                activity.writeLockConfig(userId, (byte) unlockLevel);
            } else {
                activity.writeLockConfig(userId, (byte) defaultLock);
            }
        } else {
            activity.writeLockConfig(userId, (byte) defaultLock);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        activity.writeLockConfig(userId, (byte) defaultLock);
    }
}
