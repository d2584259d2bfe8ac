/*
 * Posts FlagEvent(true) on the default EventBus when run; SockEventReceiverAlt schedules it 200 ms
 * after an RTS failure for fun 7, 6, 18 or 20.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

class ConnectSuccessEventTaskF implements Runnable {

    final SockEventReceiverAlt receiver;
    ConnectSuccessEventTaskF(SockEventReceiverAlt receiver2){
        super();
        this.receiver = receiver2;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new FlagEvent(true));
    }
}
