/*
 * On a successful record upload, shows a toast and marks the unsynced Record rows for this userId
 * and draratixId as synced, in one transaction. Three seconds later it posts a sticky StartEvent
 * through PostSyncEventRunnable. On a failed response or a failure callback it only logs, so the
 * rows stay unsynced.
 */
package com.draratix.draratix.Page;

import android.os.Handler;

import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.UploadRecordResponse;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

class UploadRecordCallback extends JsonCallback<UploadRecordResponse> {
    final MainActivity activity;
    final String userId;
    final String draratixId;

    /**
     * Instantiates a new Upload record callback.
     *
     * @param activity the activity
     * @param userId   the user id
     * @param draratixId the draratix id
     */
    UploadRecordCallback(MainActivity activity, String userId, String draratixId) {
        this.activity = activity;
        this.userId = userId;
        this.draratixId = draratixId;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, UploadRecordResponse body) {
        super.onSuccess(response, body);
        // body is used without a null check.
        if (!body.isOk() || body.data == null) {
            DebugLog.logDebug("上传游戏记录失败, response: " + body);
            return;
        }

        /*
           更新数据库的未同步游戏为已同步
         */

        com.mic.etoast2.EToastUtils.show("游戏数据上传完成");
        // Only rows that are unsynced and match both userId and draratixId are changed.
        final io.realm.RealmResults<Record> records = CommonUtils.getRealm().where(Record.class).equalTo("syncedToServer", false).equalTo("userId", userId)
                .equalTo("draratixId", draratixId)
                .findAll();

        // setSynced changes managed rows, so a transaction must be open before the loop and
        // committed after it.
        CommonUtils.beginTransaction();

        for (Record record : records) {
            record.setSynced(true);
        }

        CommonUtils.commitTransaction();

        DebugLog.logDebug("执行完上传，并同步数据库成功");

        // The Handler is bound to the calling thread's Looper, and the event follows 3000 ms after
        // the commit.
        new Handler().postDelayed(new PostSyncEventRunnable(this), 3000);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // This override only logs and does not call the base class's onFailure.
        DebugLog.logDebug("上传游戏记录失败, code: " + errorCode + ", msg: " + errorMessage);
    }
}
