/*
 * Realm transaction that clears all WifiDevice rows and inserts the given device, leaving that
 * single row; SockEventReceiverAlt runs it asynchronously after a successful fun 9 bind.
 */
package com.draratix.draratix.bluetooth;

import com.draratix.draratix.model.WifiDevice;

import io.realm.Realm;

class BindDeviceTransactionAlt implements Realm.Transaction {

    final SockEventReceiverAlt receiver;
    final WifiDevice device;

    BindDeviceTransactionAlt(SockEventReceiverAlt sockEventReceiverAlt, WifiDevice device2){
        this.receiver = sockEventReceiverAlt;
        this.device = device2;
    }

	@Override
	public void execute(Realm realminstance) {
		realminstance.delete(WifiDevice.class);
		realminstance.copyToRealm(device);
	}
}
