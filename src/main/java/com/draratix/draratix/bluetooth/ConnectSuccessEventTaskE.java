/*
 * Posts FlagEvent(true) on the default EventBus when run; SockEventReceiverAlt schedules it 200 ms
 * after fun 20 reports ACTION_OK in an RTS broadcast.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

class ConnectSuccessEventTaskE implements Runnable {

    final SockEventReceiverAlt receiver;
    ConnectSuccessEventTaskE(SockEventReceiverAlt sockEventReceiverAlt2){
        super();
        this.receiver = sockEventReceiverAlt2;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new FlagEvent(true));
    }
}
