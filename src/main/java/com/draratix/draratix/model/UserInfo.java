/*
 * Stores a user profile as a Realm object keyed by uuid. It holds display fields, star counts,
 * rank, the child's name, sex and birth date, and gift data. The child's sex is an int code kept
 * apart from the sex string. The birth date stays a string until getBabyAge parses it into an age
 * clamped to 2-5. The accessors go through realmGet$/realmSet$ so a Realm proxy can redirect them,
 * while giftDetails is a public RealmList that code can also reach directly.
 */
package com.draratix.draratix.model;

import com.draratix.draratix.utils.CommonUtils;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.UserInfoRealmProxyInterface;

import java.util.Date;

public class UserInfo extends RealmObject implements UserInfoRealmProxyInterface {
    /**
     * Realm keeps at most one UserInfo per uuid value.
     */
    @PrimaryKey
    private String uuid;
    //用户昵称
    private String nickname;
    //用户性别
    private String sex;
    //用户头像
    private String headimgurl;
    //星星数量
    private int star;
    //用户所在国家
    private String country;
    //用户所在省份
    private String province;
    //用户所在城市
    private String city;
    /**
     * Kept as a String, unlike the int star field; nothing here converts between the two.
     */
    private String all_star;
    /**
     * Uses SEX_IN_DRARATIX_GIRL or SEX_IN_DRARATIX_BOY. 0 means never set. It is separate from the sex
     * string.
     */
    private int sexInDraratix;
    private String babyName;


    //表示孩子的性别
    public static final int SEX_IN_DRARATIX_GIRL = 1;
    /**
     * setBabySex takes any int, so values other than these two codes can be stored.
     */
    public static final int SEX_IN_DRARATIX_BOY = 2;
    //礼包
    private GiftBean giftBean;
    /**
     * Public with no plain getter or setter; code uses the field directly or realmGet$giftDetails
     * and realmSet$giftDetails.
     */
    public RealmList<GiftDetail> giftDetails;

    /**
     * Stored as text and parsed with CommonUtils.parseDate only when getBabyAge runs.
     */
    public void setBabyBirth(String babyBirth) {
        realmSet$babyBirth(babyBirth);
    }

    public String getBabyBirth() {
        return realmGet$babyBirth();
    }

    //宝宝生日
    private String babyBirth;

    /**
     * Set to 0 by the no-argument constructor and otherwise changed only through setRank.
     */
    private int rank;

    /**
     * Realm needs this public no-argument constructor. Writing rank through realmSet$ keeps the
     * value 0 even when a proxy intercepts the call.
     */
    public UserInfo() {
        realmSet$rank(0);
    }

    public String getAll_star() {
        return realmGet$all_star();
    }

    public void setAll_star(String all_star) {
        realmSet$all_star(all_star);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getSex() {
        return realmGet$sex();
    }

    public void setSex(String sex) {
        realmSet$sex(sex);
    }

    public String getHeadimgurl() {
        return realmGet$headimgurl();
    }

    public void setHeadimgurl(String headimgurl) {
        realmSet$headimgurl(headimgurl);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }


    //根据birthday计算宝宝年龄
    public int getBabyAge() {
        // Returns 2 when no birth date is stored or when parsing fails.
        int age = 2;
        int maxAge = 5;
        if (realmGet$babyBirth() != null) {
            try {
                long birthday = CommonUtils.parseDate(realmGet$babyBirth()).getTime();
                // Counts whole 365-day years and truncates. For example, a birth date 1000 days
                // ago gives 2, since 1000/365 is 2.7. Leap days are not counted.
                age = (int) ((new Date().getTime() - birthday) / 1000 / 3600 / 24 / 365);
                // A birth date in the future gives a negative span, and this bound raises it to 2.
                if (age < 2) {//最小2岁起
                    age = 2;
                }
                if (age > maxAge) {//最大5岁
                    age = maxAge;
                }
            } catch (Exception e) {
                // Any exception, including a NullPointerException if parseDate returns null, is
                // caught here, and age keeps its default of 2.
                e.printStackTrace();
            }
        }
        return age;
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setStar(int star) {
        realmSet$star(star);
    }

    public int getStar() {
        return realmGet$star();
    }

    /**
     * 获取孩子性别
     *
     * @return 1：女生， 2：男生
     */
    public int getSexInDraratix() {
        return realmGet$sexInDraratix();
    }

    /**
     * Writes sexInDraratix, which is read back by getSexInDraratix, not by getSex.
     */
    public void setBabySex(int sex) {
        realmSet$sexInDraratix(sex);
    }

    public void setBabyName(String babyName) {
        realmSet$babyName(babyName);
    }

    public String getBabyName() {
        return realmGet$babyName();
    }

    public void setGiftBean(GiftBean giftBean) {
        realmSet$giftBean(giftBean);
    }

    public GiftBean getGiftBean() {
        return realmGet$giftBean();
    }

    public int getRank() {
        return realmGet$rank();
    }

    public void setRank(int rank) {
        realmSet$rank(rank);
    }

    @Override
    public String realmGet$all_star() {
        return all_star;
    }

    @Override
    public String realmGet$babyBirth() {
        return babyBirth;
    }

    @Override
    public String realmGet$babyName() {
        return babyName;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public GiftBean realmGet$giftBean() {
        return giftBean;
    }

    @Override
    public RealmList realmGet$giftDetails() {
        return giftDetails;
    }

    @Override
    public String realmGet$headimgurl() {
        return headimgurl;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    @Override
    public int realmGet$sexInDraratix() {
        return sexInDraratix;
    }

    @Override
    public int realmGet$star() {
        return star;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$all_star(String all_star) {
        this.all_star = all_star;
    }

    @Override
    public void realmSet$babyBirth(String babyBirth) {
        this.babyBirth = babyBirth;
    }

    @Override
    public void realmSet$babyName(String babyName) {
        this.babyName = babyName;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$giftBean(GiftBean giftBean) {
        this.giftBean = giftBean;
    }

    @Override
    public void realmSet$giftDetails(RealmList<GiftDetail> giftDetails) {
        this.giftDetails = giftDetails;
    }

    @Override
    public void realmSet$headimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$sexInDraratix(int sexInDraratix) {
        this.sexInDraratix = sexInDraratix;
    }

    @Override
    public void realmSet$star(int star) {
        this.star = star;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
