/*
 * Exposes the fields of a user record through realmGet$ and realmSet$ pairs: mostly strings, a few
 * ints, one linked GiftBean and a RealmList of GiftDetail entries. The two model imports are
 * needed only because those last two accessor pairs name their types.
 */
package io.realm;

import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.GiftDetail;

/**
 * The fields of UserInfo that the model and its proxy both read and write.
 */
public interface UserInfoRealmProxyInterface {
    String realmGet$uuid();
    void realmSet$uuid(String value);
    String realmGet$nickname();
    void realmSet$nickname(String value);
    String realmGet$headimgurl();
    void realmSet$headimgurl(String value);
    String realmGet$sex();
    void realmSet$sex(String value);
    /**
     * sexInDraratix is an int kept beside the string sex; nothing in this interface ties the two
     * together.
     */
    int realmGet$sexInDraratix();
    void realmSet$sexInDraratix(int value);
    String realmGet$province();
    void realmSet$province(String value);
    String realmGet$all_star();
    void realmSet$all_star(String value);
    int realmGet$star();
    void realmSet$star(int value);
    String realmGet$babyName();
    void realmSet$babyName(String value);
    GiftBean realmGet$giftBean();
    void realmSet$giftBean(GiftBean value);
    String realmGet$babyBirth();
    void realmSet$babyBirth(String value);
    int realmGet$rank();
    void realmSet$rank(int value);
    String realmGet$city();
    void realmSet$city(String value);
    String realmGet$country();
    void realmSet$country(String value);
    /**
     * giftDetails uses RealmList, Realm's list type for to-many links, not a plain java.util.List.
     */
    RealmList<GiftDetail> realmGet$giftDetails();
    void realmSet$giftDetails(RealmList<GiftDetail> value);
}
