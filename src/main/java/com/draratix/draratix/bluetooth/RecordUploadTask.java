/*
 * Runs on XMBlueToothService.writeExecutor for fun 6 record data. It commits the bytes as a Record
 * through a synchronous RecordSaveTransaction2, then passes them to writeLog with the receiver's
 * label and an empty second argument.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.utils.CommonUtils;

class RecordUploadTask implements Runnable {
    RecordUploadTask(SockEventReceiver sockevent, byte[] abyte0) {
        super();
        this.receiver = sockevent;
        this.data = abyte0;
    }
    final byte[] data;

    final SockEventReceiver receiver;

    @Override
    public void run() {
        CommonUtils.getRealm().executeTransaction(new RecordSaveTransaction2(this));
        try {
            XMBlueToothService.writeLog(receiver.label, "", data);
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }
}
