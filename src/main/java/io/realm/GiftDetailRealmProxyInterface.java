/*
 * Pairs getters and setters for a string name, an int value, and a RealmList holding
 * GiftDetailInfo entries.
 */
package io.realm;

import com.draratix.draratix.model.GiftDetailInfo;

/**
 * The fields of GiftDetail that the model and its proxy both read and write.
 */
public interface GiftDetailRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$value();
    void realmSet$value(int value);
    RealmList<GiftDetailInfo> realmGet$giftDetailInfos();
    void realmSet$giftDetailInfos(RealmList<GiftDetailInfo> value);
}
