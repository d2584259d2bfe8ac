/*
 * Realm transaction that writes the owning callback's baby name and birthday onto the first stored
 * UserInfo.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.UserInfo;

/**
 * 持久化宝宝的状态信息的事务对象
 */
class SaveBabyInfoTransaction implements io.realm.Realm.Transaction {
    final AddInformationCallback owner;

    /**
     * Instantiates a new Save baby info transaction.
     *
     * @param owner the owner
     */
    SaveBabyInfoTransaction(AddInformationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // The row is read through the activity's realm, not the realm passed in. A UserInfo row
        // must already exist, since findFirst returns null when there is none.
        UserInfo result = (UserInfo) owner.activity.realm.where(UserInfo.class).findFirst();
        result.setBabyName(owner.babyName);
        result.setBabyBirth(owner.birthday);
    }
}
