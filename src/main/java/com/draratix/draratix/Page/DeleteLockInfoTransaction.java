/*
 * Realm transaction that removes the stored lock record for the user id held by the upload
 * callback once the server has accepted the upload.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.UserLockInfo;
import com.draratix.draratix.utils.CommonUtils;

import io.realm.Realm;

class DeleteLockInfoTransaction implements Realm.Transaction {
    final UploadLockInfoCallback callback;

    DeleteLockInfoTransaction(UploadLockInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void execute(Realm realm) {
        // Only the first record whose userId matches is deleted.
        UserLockInfo lockInfo = CommonUtils.getRealm().where(UserLockInfo.class).equalTo("userId", callback.userId).findFirst();
        lockInfo.deleteFromRealm();
    }
}
