/*
 * Realm transaction that builds a Record from the RecordUploadTask's bytes, stamps it with the
 * current user's uuid and the UnitManager draratix id, and inserts it with copyToRealm. Both
 * values are read when the transaction executes, and the caller checks that both are non-empty
 * before scheduling the task.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.jimuUnit.UnitManager;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.utils.CommonUtils;

import io.realm.Realm;

class RecordSaveTransaction2 implements Realm.Transaction {
    RecordSaveTransaction2(RecordUploadTask recordtask) {
        super();
        this.task = recordtask;
    }
    final RecordUploadTask task;

    @Override
    public void execute(Realm realminstance) {
        Record record = new Record(task.data);
        record.setUserId(CommonUtils.getCurrentUser().getUuid());
        record.setDraratixId(UnitManager.getInstance().getDraratixId());
        realminstance.copyToRealm(record);
    }
}
