/*
 * Realm transaction that wraps the LockUploadTaskAlt's bytes in a UserLockInfo tied to the current
 * user's uuid and writes it with insertOrUpdate, so an existing object with the same primary key
 * is updated.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.model.UserLockInfo;
import com.draratix.draratix.utils.CommonUtils;

import io.realm.Realm;

class UserLockSaveTransactionAlt implements Realm.Transaction {

    final LockUploadTaskAlt task;

    UserLockSaveTransactionAlt(LockUploadTaskAlt task2){
        super();
        this.task = task2;
    }

    @Override
    public void execute(Realm realminstance) {
        UserLockInfo userlockinfo = new UserLockInfo();
        // The user is looked up at commit time; SockEventReceiverAlt checked that the uuid was
        // non-empty before scheduling the task.
        userlockinfo.setUserId(CommonUtils.getCurrentUser().getUuid());
        userlockinfo.setLockData(task.data);
        realminstance.insertOrUpdate(userlockinfo);
    }

}
