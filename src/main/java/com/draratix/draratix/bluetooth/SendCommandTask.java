/*
 * Runnable that sends its stored bytes through the WifiSockClient singleton with startWithData and
 * the fixed code 0x14, on whatever thread runs it.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.socket.WifiSockClient;

class SendCommandTask implements Runnable {

    final SockEventReceiverAlt owner;
    final byte[] data;

    SendCommandTask(SockEventReceiverAlt owner, byte[] data){
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        WifiSockClient.getInstance().startWithData((byte)0x14, data);
    }
}
