/*
 * Calls requestGameRecord() on the receiver's service; SockEventReceiver posts it 2000 ms after a
 * fun 6 ACTION_PRC reports ACTION_OK.
 */
package com.draratix.draratix.bluetooth;

class ServiceDisconnectTask implements Runnable {
    ServiceDisconnectTask(SockEventReceiver sockevent) {
        super();
        this.receiver = sockevent;
    }

    final SockEventReceiver receiver;

    @Override
    public void run() {
        receiver.service.requestGameRecord();
    }
}
