/*
 * Realm object holding one title and one int value; getHandsItems turns each one into a
 * ProgressItem.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.GiftDetailInfoRealmProxyInterface;

public class GiftDetailInfo extends RealmObject implements GiftDetailInfoRealmProxyInterface {

    public GiftDetailInfo(){}

    /**
     * Writes through the realmSet$ accessors, which assign the public fields directly.
     */
    public GiftDetailInfo(String title, int value){
        realmSet$title(title);
        realmSet$value(value);
    }

    public String title;
    public int value;

    @Override
    public String realmGet$title() {
        return title;
    }
    @Override
    public int realmGet$value() {
        return value;
    }
    
    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
