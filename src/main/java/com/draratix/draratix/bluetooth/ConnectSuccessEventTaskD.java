/*
 * Posts FlagEvent(true) on the default EventBus when run; SockEventReceiverAlt schedules it 200 ms
 * after a fun 6 or 18 ACTION_PRC failure.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

class ConnectSuccessEventTaskD implements Runnable {
    ConnectSuccessEventTaskD(SockEventReceiverAlt sockEventReceiverAlt) {
        super();
        this.receiver = sockEventReceiverAlt;
    }

    final SockEventReceiverAlt receiver;
    @Override
    public void run() {
        EventBus.getDefault().post(new FlagEvent(true));
    }
}
