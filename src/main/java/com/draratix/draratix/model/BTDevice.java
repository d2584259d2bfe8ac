/*
 * Stores a single Bluetooth device address as a Realm object; the constructor and both proxy
 * accessors read or write the one public address field.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.BTDeviceRealmProxyInterface;

public class BTDevice extends RealmObject implements BTDeviceRealmProxyInterface {

    public BTDevice() {
    }

    public BTDevice(String address) {
        realmSet$address(address);
    }

    public String address;

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String s) {
        address = s;
    }
}
