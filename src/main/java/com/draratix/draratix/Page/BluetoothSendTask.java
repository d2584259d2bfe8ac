/*
 * Sends the file at filePath with lockValue through WifiSockClient, starting at the offset saved
 * in the activity's installState. A nonzero return posts a SearchEvent, and nothing happens when
 * installState is null.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.socket.WifiSockClient;

class BluetoothSendTask implements Runnable {
    final TaskDetailActivity activity;
    final String filePath;
    final byte lockValue;

    BluetoothSendTask(TaskDetailActivity activity, String filePath, byte lockValue) {
        this.activity = activity;
        this.filePath = filePath;
        this.lockValue = lockValue;
    }

    @Override
    public void run() {
        if (activity.installState != null) {
            if (WifiSockClient.getInstance().startNamedAt(filePath, activity.installState.getPosition(), lockValue) != 0) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new XMBlueToothService.SearchEvent());
            }

            // Cleared after every attempt, so a following BluetoothRetryCheckTask posts a search
            // unless something sets lockWriteDone to true in the meantime.
            activity.lockWriteDone = false;
        }
    }
}
