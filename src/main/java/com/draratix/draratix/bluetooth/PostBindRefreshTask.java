/*
 * Starts the WifiSockClient data worker; SockEventReceiver posts it on the service handler 200 ms
 * after a successful fun 9 bind.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.socket.WifiSockClient;

class PostBindRefreshTask implements Runnable {
    PostBindRefreshTask(SockEventReceiver sockevent) {
        super();
        this.receiver = sockevent;
    }

    final SockEventReceiver receiver;

    @Override
    public void run() {
        WifiSockClient.getInstance().startDataWorker();
    }
}
