/*
 * When run, checks TaskDetailActivity's lockWriteDone, and while it is still false posts a
 * SearchEvent on the default EventBus to trigger another search.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.bluetooth.XMBlueToothService;

class BluetoothRetryCheckTask implements Runnable {
    final TaskDetailActivity activity;

    BluetoothRetryCheckTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.lockWriteDone) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new XMBlueToothService.SearchEvent());
        }
    }
}
