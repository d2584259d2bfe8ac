/*
 * Runnable that stores the received bytes as a Record through a Realm transaction, then appends
 * them to the owner's log file; any exception from the log write is only printed.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.utils.CommonUtils;

class DataSaveTask implements Runnable {

    final SockEventReceiverAlt owner;

    DataSaveTask(SockEventReceiverAlt owner, byte[] data){
        this.owner = owner;
        this.data = data;
    }

    final byte[] data;

    @Override
    public void run() {
        CommonUtils.getRealm().executeTransaction(new RecordSaveTransaction(this));
        try {
            XMBlueToothService.writeLog(owner.label, "", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
