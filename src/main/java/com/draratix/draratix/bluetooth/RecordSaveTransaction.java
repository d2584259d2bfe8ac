package com.draratix.draratix.bluetooth;

import com.draratix.draratix.jimuUnit.UnitManager;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.utils.CommonUtils;

class RecordSaveTransaction implements io.realm.Realm.Transaction {

    final DataSaveTask task;

    RecordSaveTransaction(DataSaveTask task){
        this.task = task;
    }

    /**
     * Builds the Record from the raw bytes and tags it with the current user's uuid and the draratix
     * id. getCurrentUser must not return null here.
     */
    @Override
    public void execute(io.realm.Realm sourceRealm) {
        final Record record = new Record(task.data);
        record.setUserId(CommonUtils.getCurrentUser().getUuid());
        record.setDraratixId(UnitManager.getInstance().getDraratixId());
        sourceRealm.copyToRealm(record);
    }
}
