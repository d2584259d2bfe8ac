/*
 * Realm-persisted record of one item's attributes (charactor, gift, level, rank, star, gift_num
 * and a 16-byte tools block), keyed by hash. getDataBytes packs these into a fixed 32-byte array.
 * Fields are read and written through the realmGet$/realmSet$ accessors, which here just touch the
 * plain fields. Both constructors seed defaults first, so every field, including the tools block,
 * starts defined.
 */
package com.draratix.draratix.model;

import com.draratix.draratix.utils.DebugLog;

import io.realm.RealmObject;
import io.realm.DraratixInfoRealmInterface;
import io.realm.annotations.PrimaryKey;

public class DraratixInfo extends RealmObject implements DraratixInfoRealmInterface {

    /**
     * Both constructors start charactor at this value; it is the only charactor code defined here.
     */
    public static final int XM_INFO_CHARACTOR_NONE = 0x00;
    //性格

    public static final int XM_INFO_GIFT_NONE = 0x00;
    /**
     * getDataBytes writes the gift into a single byte, so only codes from 0 to 255 survive that
     * packing.
     */
    public static final int XM_INFO_GIFT_BODY = 0x01;   //体格
    public static final int XM_INFO_GIFT_WISE = 0x02;   //智力
    public static final int XM_INFO_GIFT_TECH = 0x03;   //技巧
    public static final int XM_INFO_GIFT_SOCIAL = 0x04;    //社交
    //天赋

    int charactor;  //性格
    int gift;   //天赋

    /**
     * Realm primary key, so records with the same hash refer to the same stored row.
     */
    @PrimaryKey
    private int hash;

    public int getHash() {

        return realmGet$hash();
    }

    public void setHash(int hash) {
        realmSet$hash(hash);
    }

    int level;  //等级
    int rank;   //段位
    int star;   //星级
    private int gift_num;

    /**
     * Copied verbatim into bytes 16 to 31 by getDataBytes; it must hold at least 16 bytes or that
     * copy throws.
     */
    public byte[] toolsData;

    /**
     * Defaults are level 1, rank 0, star 999, no charactor or gift, and a zero-filled 16-byte
     * tools block; gift_num and hash stay 0.
     */
    public DraratixInfo() {
        realmSet$charactor(XM_INFO_CHARACTOR_NONE);
        realmSet$gift(XM_INFO_GIFT_NONE);
        realmSet$level(1);  //等级
        realmSet$rank(0);   //段位
        realmSet$star(999);   //星级
        realmSet$toolsData(new byte[16]);
    }

    /**
     * Defaults are applied first so the tools block exists, then the arguments overwrite them.
     * Rank and star above 999 are clamped to 999, while level and negative values are stored as
     * given.
     */
    public DraratixInfo(int charactor, int gift, int level, int rank, int star) {
        realmSet$charactor(XM_INFO_CHARACTOR_NONE);
        realmSet$gift(XM_INFO_GIFT_NONE);
        realmSet$level(1);  //等级
        realmSet$rank(0);   //段位
        realmSet$star(999);   //星级
        realmSet$toolsData(new byte[16]);

        realmSet$charactor(charactor);
        realmSet$gift(gift);
        realmSet$level(level);
        realmSet$rank(rank);
        realmSet$star(star);
        // Clamping happens after assignment, so a rank of 1500 is stored first and then replaced
        // by 999.
        if (rank > 999)
            realmSet$rank(999);   //段位

        if (star > 999)
            realmSet$star(999);   //星级
    }

    public int getGift_num() {
        return realmGet$gift_num();
    }

    public void setGift_num(int gift_num) {
        realmSet$gift_num(gift_num);
    }

    /**
     * Layout: charactor and gift each sit in the low byte of a two-byte slot; level, rank and star
     * follow as big-endian 16-bit values; then two zero bytes, gift_num as a big-endian 32-bit
     * value, and finally the 16 tools bytes.
     */
    public byte[] getDataBytes() {
        byte[] data = new byte[32];
        data[0] = 0x00;
        data[1] = (byte) realmGet$charactor();

        data[2] = 0x00;
        data[3] = (byte) realmGet$gift();

        // The high byte is value/256 and the low byte is value%256, so star 999 becomes 0x03,
        // 0xE7; values above 65535 lose their upper bits.
        data[4] = (byte) (realmGet$level() / 256);
        data[5] = (byte) (realmGet$level() % 256);

        data[6] = (byte) (realmGet$rank() / 256);
        data[7] = (byte) (realmGet$rank() % 256);

        data[8] = (byte) (realmGet$star() / 256);
        data[9] = (byte) (realmGet$star() % 256);

        data[10] = 0x00;
        data[11] = 0x00;


        DebugLog.logDebug("天赋数据：" + realmGet$gift_num());

        // Shifts and masks write the most significant byte first, so a gift_num of 258 becomes 00
        // 00 01 02.
        data[12] = (byte) ((realmGet$gift_num() >> 24) & 0xFF);
        data[13] = (byte) ((realmGet$gift_num() >> 16) & 0xFF);
        data[14] = (byte) ((realmGet$gift_num() >> 8) & 0xFF);
        data[15] = (byte) (realmGet$gift_num() & 0xFF);


        // Throws if toolsData is null or shorter than 16 bytes; any bytes beyond the first 16 are
        // ignored.
        System.arraycopy(realmGet$toolsData(), 0, data, 16, 16);
        return data;

    }

    public void setStar(int star) {
        realmSet$star(star);
    }

    @Override
    public int realmGet$charactor() {
        return charactor;
    }

    @Override
    public int realmGet$gift() {
        return gift;
    }

    @Override
    public int realmGet$gift_num() {
        return gift_num;
    }

    @Override
    public int realmGet$hash() {
        return hash;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public int realmGet$star() {
        return star;
    }

    @Override
    public byte[] realmGet$toolsData() {
        return toolsData;
    }

    @Override
    public void realmSet$charactor(int charactor) {
        this.charactor = charactor;
    }

    @Override
    public void realmSet$gift(int gift) {
        this.gift = gift;
    }

    @Override
    public void realmSet$gift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    @Override
    public void realmSet$hash(int hash) {
        this.hash = hash;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public void realmSet$star(int star) {
        this.star = star;
    }

    @Override
    public void realmSet$toolsData(byte[] toolsData) {
        this.toolsData = toolsData;
    }
}
