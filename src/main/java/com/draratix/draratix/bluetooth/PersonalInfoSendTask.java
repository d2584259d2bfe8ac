/*
 * Sends the bytes it holds as function 20 through the WifiSockClient singleton. SockEventReceiver
 * posts it 200 ms after fun 18 succeeds, passing the data bytes of the first stored DraratixInfo.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.socket.WifiSockClient;

class PersonalInfoSendTask implements Runnable {
    PersonalInfoSendTask(SockEventReceiver sockevent, byte[] abyte0) {
        super();
        this.receiver = sockevent;
        this.data = abyte0;
    }

    final byte[] data;
    final SockEventReceiver receiver;

    @Override
    public void run() {
        WifiSockClient sockClient = WifiSockClient.getInstance();
        sockClient.startWithData((byte) 20, data);
    }
}
