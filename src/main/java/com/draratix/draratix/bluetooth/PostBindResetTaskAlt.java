/*
 * Calls WifiSockClient.startCommand6(); SockEventReceiverAlt posts it on the service handler 200
 * ms after fun 7 reports success.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.socket.WifiSockClient;

class PostBindResetTaskAlt implements Runnable {

    final SockEventReceiverAlt receiver;
    PostBindResetTaskAlt(SockEventReceiverAlt sockEventReceiverAlt) {
        super();
        this.receiver = sockEventReceiverAlt;
    }

    @Override
    public void run() {
        WifiSockClient.getInstance().startCommand6();
    }
}
