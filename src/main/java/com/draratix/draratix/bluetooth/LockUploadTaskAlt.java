/*
 * Runs on XMBlueToothService.writeExecutor for a 68-byte fun 18 data block. It saves the bytes for
 * the current user with a synchronous UserLockSaveTransactionAlt, then hands them to writeLog with
 * the receiver's tag and "lock".
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.utils.CommonUtils;

import java.io.IOException;

class LockUploadTaskAlt implements Runnable {

    final SockEventReceiverAlt receiver;
    final byte[] data;

    LockUploadTaskAlt(SockEventReceiverAlt receiver2, byte[] data2){
        super();
        this.receiver = receiver2;
        this.data = data2;
    }

    @Override
    public void run() {
        CommonUtils.getRealm().executeTransaction(new UserLockSaveTransactionAlt(this));
        try {
            XMBlueToothService.writeLog(receiver.tag, "lock", this.data);
        } catch (IOException e) {

            e.printStackTrace();
        }
    }
}
