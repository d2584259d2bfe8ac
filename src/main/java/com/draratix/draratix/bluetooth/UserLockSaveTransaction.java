/*
 * Realm transaction that wraps the LockUploadTask's bytes in a UserLockInfo tied to the current
 * user's uuid and writes it with insertOrUpdate. An object with the same primary key is therefore
 * updated instead of causing a duplicate-key error.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.model.UserLockInfo;
import com.draratix.draratix.utils.CommonUtils;

import io.realm.Realm;

class UserLockSaveTransaction implements Realm.Transaction {
    UserLockSaveTransaction(LockUploadTask lockuploadtask) {
        super();
        this.task = lockuploadtask;
    }
    final LockUploadTask task;

    @Override
    public void execute(Realm realminstance) {
        UserLockInfo userlockinfo = new UserLockInfo();
        // getCurrentUser() is read at commit time; the broadcast handler checked beforehand that
        // it was non-null with a non-empty uuid.
        userlockinfo.setUserId(CommonUtils.getCurrentUser().getUuid());
        userlockinfo.setLockData(task.data);
        realminstance.insertOrUpdate(userlockinfo);
    }
}
