/*
 * Stores a juice value as a Realm object, starting at 3, and packs it into a fixed 20-byte array.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.PropInfoRealmProxyInterface;

public class PropInfo extends RealmObject implements PropInfoRealmProxyInterface {


    private int juice;

    public PropInfo() {
        realmSet$juice(3);
    }

    /**
     * Only byte 0 is filled, with juice cut to its low 8 bits; the other 19 bytes stay zero.
     */
    public byte[] getDataBytes() {
        byte[] ret = new byte[20];
        ret[0] = (byte) realmGet$juice();
        return ret;
    }

    @Override
    public int realmGet$juice() {
        return juice;
    }

    @Override
    public void realmSet$juice(int juice) {
        this.juice = juice;
    }
}
