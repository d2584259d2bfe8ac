/*
 * Posts FlagEvent(true) on the default EventBus when run; SockEventReceiver schedules it 200 ms
 * after an RTS failure for fun 7, 6, 18 or 20.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

class ConnectSuccessEventTaskC implements Runnable {
    ConnectSuccessEventTaskC(SockEventReceiver sockevent) {
        super();
        this.receiver = sockevent;
    }

    final SockEventReceiver receiver;

    @Override
    public void run() {
        EventBus.getDefault().post(new FlagEvent(true));
    }
}
