/*
 * Posts FlagEvent(true) on the default EventBus when run; SockEventReceiver schedules it 200 ms
 * after fun 20 reports ACTION_OK in an RTS broadcast.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

class ConnectSuccessEventTaskB implements Runnable {
    ConnectSuccessEventTaskB(SockEventReceiver sockevent) {
        super();
        this.receiver = sockevent;
    }

    final SockEventReceiver receiver;

    @Override
    public void run() {
        EventBus.getDefault().post(new FlagEvent(true));
    }
}
