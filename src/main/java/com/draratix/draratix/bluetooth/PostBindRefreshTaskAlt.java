/*
 * Starts the WifiSockClient data worker; SockEventReceiverAlt posts it on the service handler 200
 * ms after a successful fun 9 bind.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.socket.WifiSockClient;

class PostBindRefreshTaskAlt implements Runnable {
    PostBindRefreshTaskAlt(SockEventReceiverAlt sockEventReceiverAlt) {
        super();
        this.receiver = sockEventReceiverAlt;
    }

    final SockEventReceiverAlt receiver;
    @Override
    public void run() {
        WifiSockClient.getInstance().startDataWorker();
    }
}
