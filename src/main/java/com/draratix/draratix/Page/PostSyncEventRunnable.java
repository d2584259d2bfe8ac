/*
 * When run, posts a sticky Bluetooth StartEvent on the default EventBus. UploadRecordCallback
 * schedules it 3 s after marking records as synced.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.bluetooth.XMBlueToothService;

class PostSyncEventRunnable implements Runnable {
    final UploadRecordCallback parent;

    PostSyncEventRunnable(UploadRecordCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Being sticky, the event also reaches subscribers that register after it is posted.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new XMBlueToothService.StartEvent());
    }
}
