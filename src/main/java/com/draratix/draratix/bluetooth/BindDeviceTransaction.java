/*
 * Realm transaction that deletes every stored WifiDevice and then copies in the one it was given,
 * so a commit leaves that device as the only row; SockEventReceiver runs it asynchronously after a
 * successful fun 9 bind.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.model.WifiDevice;

import io.realm.Realm;

// Referenced classes of package com.draratix.draratix.bluetooth:
//			SockEventReceiver

class BindDeviceTransaction implements Realm.Transaction {
    final WifiDevice device;
    final SockEventReceiver receiver;

    BindDeviceTransaction(SockEventReceiver sockevent, WifiDevice wifidevice) {
        super();
        this.receiver = sockevent;
        this.device = wifidevice;
    }

    @Override
    public void execute(Realm realminstance) {
        realminstance.delete(WifiDevice.class);
        realminstance.copyToRealm(device);
    }
}
