/*
 * Runs on XMBlueToothService.writeExecutor for a 68-byte fun 18 data block. It first saves the
 * bytes for the current user through a synchronous UserLockSaveTransaction, then passes them to
 * writeLog with the receiver's tag and "lock".
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.utils.CommonUtils;

import java.io.IOException;

class LockUploadTask implements Runnable {
    LockUploadTask(SockEventReceiver sockevent, byte[] abyte0) {
        super();
        this.receiver = sockevent;
        this.data = abyte0;
    }

    final byte[] data;

    final SockEventReceiver receiver;

    @Override
    public void run() {
        CommonUtils.getRealm().executeTransaction(new UserLockSaveTransaction(this));
        try {
            XMBlueToothService.writeLog(receiver.tag, "lock", data);
        } catch(IOException ioexception) {
            ioexception.printStackTrace();
        }
    }
}
