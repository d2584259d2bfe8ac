/*
 * Posts FlagEvent(true) on the default EventBus when run; SockEventReceiver schedules it 200 ms
 * after a fun 6 or 18 ACTION_PRC failure.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

class ConnectSuccessEventTask implements Runnable {
    ConnectSuccessEventTask(SockEventReceiver sockevent) {
        super();
        this.receiver = sockevent;
    }

    final SockEventReceiver receiver;
    @Override
    public void run() {
        EventBus.getDefault().post(new FlagEvent(true));
    }
}
