/*
 * Calls WifiSockClient.startCommand6(); SockEventReceiver posts it on the service handler 200 ms
 * after fun 7 reports success.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.socket.WifiSockClient;

class PostBindResetTask implements Runnable {
    PostBindResetTask(SockEventReceiver sockevent) {
        super();
        this.receiver = sockevent;
    }

    final SockEventReceiver receiver;
    @Override
    public void run() {
        WifiSockClient.getInstance().startCommand6();
    }
}
