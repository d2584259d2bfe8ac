/*
 * Realm object pairing a name and an int value with a list of GiftDetailInfo entries.
 * GameRecordProcessor.getHandsItems reads the name and the list from the current user's details to
 * build progress items.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.GiftDetailRealmProxyInterface;

public class GiftDetail extends RealmObject implements GiftDetailRealmProxyInterface {

    /**
     * Stores the given list reference as is through realmSet$giftDetailInfos; a null list is kept,
     * and getHandsItems checks for it.
     */
    public GiftDetail(String name, int value, RealmList<GiftDetailInfo> giftDetailInfos){
        realmSet$name(name);
        realmSet$value(value);
        realmSet$giftDetailInfos(giftDetailInfos);
    }

    public GiftDetail(){}

    public RealmList<GiftDetailInfo> giftDetailInfos;
    public String name;
    public int value;

    @Override
    public RealmList<GiftDetailInfo> realmGet$giftDetailInfos() {
        return giftDetailInfos;
    }
    @Override
    public String realmGet$name() {
        return name;
    }
    @Override
    public int realmGet$value() {
        return value;
    }
    
    @Override
    public void realmSet$giftDetailInfos(RealmList<GiftDetailInfo> giftDetailInfos) {
        this.giftDetailInfos = giftDetailInfos;
    }
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
