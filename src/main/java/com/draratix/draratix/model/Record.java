/*
 * Parses a fixed 32-byte record into a timestamp, package id, GID byte, data type, eight data
 * bytes, reserve and checksum bytes, and stores them as a Realm object along with user, device and
 * sync fields. The byte-array constructor does the parsing. Typed readers such as getPlayDuration,
 * getDataAsScore, getAchievementId and getData0 then read recordData according to dataType, and
 * several assert the expected type first. getKey joins package id and GID, and getDayString
 * formats the timestamp through CommonUtils.
 */
package com.draratix.draratix.model;

import com.draratix.draratix.jimuUnit.ByteArrayUtils;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.AppLog;

import io.realm.RealmObject;
import io.realm.RecordRealmProxyInterface;

import java.util.Arrays;

import junit.framework.Assert;

/*
 * 表示一条记录
 * 根据数据类型，可以分为多种记录，根据不同的记录类型解析出具体数据。
 */

public class Record extends RealmObject implements RecordRealmProxyInterface {

    /**
     * Type 2 is the only type getPlayDuration decodes; for any other type it returns 0.
     */
    public boolean isTypeDuration() {

        return (realmGet$dataType() == 2);
    }

    private String userId;
    private String draratixId;
    /**
     * Byte layout: 0-3 timestamp, 4-19 package id, 20 data type, 21 GID, 22-29 record data, 30
     * reserve, 31 checksum. Parsing reads up to index 31, so it needs at least 32 bytes.
     */
    private static final int PID_OFFSET_START = 4;
    private static final int PID_OFFSET_END = 19;
    private static final int DATA_TYPE_OFFSET = 20;
    private static final int CHECKSUM_OFFSET = 31;
    private static final int RESERVE_OFFSET = 30;
    private static final int RECORD_DATA_OFFSET_START = 22;
    private static final int RECORD_DATA_OFFSET_END = 29;

    private static final int TIMESTAMP_OFFSET_START = 0;
    private static final int GID_OFFSET = 21;


    /**
     * Index into recordData, not into the raw record bytes.
     */
    private static final int AWARD_CNT_OFFSET = 2;
    public long timeStamp;
    public String packageID;
    public int dataType;
    public byte GID;
    public byte[] rawData;

    public byte[] recordData;

    public byte reserve;
    public byte checkbcc;

    /**
     * Each constructor sets this to false; setSynced changes it later.
     */
    public boolean syncedToServer;

    /**
     * Copies the parsed fields but not rawData, userId or draratixId. The copy starts unsynced, and
     * the recordData array reference is passed on, not cloned.
     */
    public Record(Record origialRecord){
        realmSet$syncedToServer(false);
        setPackageID(origialRecord.getPackageID());
        setTimeStamp(origialRecord.getTimeStamp());
        setGID(origialRecord.getGID());
        setDataType(origialRecord.getDataType());
        setRecordData(origialRecord.getRecordData());
        setReserve(origialRecord.getReserve());
        setCheckbcc(origialRecord.getCheckbcc());
    }

    public Record() {
        realmSet$syncedToServer(false);
    }

    /**
     * Builds a record without raw bytes: timeStamp stays 0, and the recordData array is stored as
     * given, not copied.
     */
    public Record(String packageID, byte GID, int dataType, byte[] recordData) {
        realmSet$syncedToServer(false);
        realmSet$packageID(packageID);
        realmSet$GID(GID);
        realmSet$dataType(dataType);
        realmSet$recordData(recordData);
    }

    /**
     * rawData gets its own copy of b. A null b skips the copy and then throws inside the try, and
     * so does an array shorter than 32 bytes. Either way the catch sets packageID to an empty
     * string, and fields parsed before the failing index keep their values.
     */
    public Record(byte[] b) {
        realmSet$syncedToServer(false);
        if (b != null) {
            realmSet$rawData(new byte[b.length]);
            System.arraycopy(b, 0, realmGet$rawData(), 0, b.length);

        }

        try {
            // 时间戳为小端序的 4 个字节
            realmSet$timeStamp((((long) b[Record.TIMESTAMP_OFFSET_START + 3]) & 0xFF) << 24);
            // Byte 3 goes in with shift 24, then the loop adds bytes 2, 1 and 0 with shifts 16, 8
            // and 0. For example, bytes 0x10,0x00,0x00,0x01 give 0x01000010 = 16777232. Masking
            // with 0xFF before each shift stops negative bytes from sign-extending, so the long
            // stays within 0 to 4294967295.
            for (int i = Record.TIMESTAMP_OFFSET_START + 2, offset = 16; i >= Record.TIMESTAMP_OFFSET_START; i--, offset -= 8) {
                realmSet$timeStamp(realmGet$timeStamp() + ((((long) b[i]) & 0xFF) << offset));
            }
            // Bytes from PID_OFFSET_START to PID_OFFSET_END are turned into the package id by
            // ByteArrayUtils.extractString.
            realmSet$packageID(ByteArrayUtils.extractString(b, Record.PID_OFFSET_START,
                    Record.PID_OFFSET_END));
            // GID stays a signed byte; getKey and toString print it that way, so 0xFF shows as -1.
            realmSet$GID(b[Record.GID_OFFSET]);
            // Masked so that dataType falls in 0-255 instead of being a negative int.
            realmSet$dataType(b[Record.DATA_TYPE_OFFSET] & 0xFF);
            // recordData gets its own 8-byte copy of indices 22-29, so later changes to b do not
            // reach it.
            realmSet$recordData(new byte[RECORD_DATA_OFFSET_END -
                    RECORD_DATA_OFFSET_START + 1]);

            System.arraycopy(b, RECORD_DATA_OFFSET_START, realmGet$recordData(), 0,
                    RECORD_DATA_OFFSET_END - RECORD_DATA_OFFSET_START + 1);

            // Uses the same indices as CHECKSUM_OFFSET and RESERVE_OFFSET. Masking and then
            // casting back to byte leaves the reserve value unchanged.
            realmSet$checkbcc(b[31]);
            realmSet$reserve((byte) (b[30] & 0xFF));
        } catch (Exception e) {
            // Fields set before the exception keep their values; only packageID is replaced.
            realmSet$packageID("");
        }
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getDraratixId() {
        return realmGet$draratixId();
    }

    public void setDraratixId(String draratixId) {
        realmSet$draratixId(draratixId);
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    public String getPackageID() {
        return realmGet$packageID();
    }

    public void setPackageID(String packageID) {
        realmSet$packageID(packageID);
    }

    public int getDataType() {
        return realmGet$dataType();
    }

    public void setDataType(int dataType) {
        realmSet$dataType(dataType);
    }

    public byte getGID() {
        return realmGet$GID();
    }

    public void setGID(byte GID) {
        realmSet$GID(GID);
    }

    public byte[] getRecordData() {
        return realmGet$recordData();
    }

    public byte[] getRawData() {
        return realmGet$rawData();
    }


    public void setRecordData(byte[] recordData) {
        realmSet$recordData(recordData);
    }

    public byte getReserve() {
        return realmGet$reserve();
    }

    public void setReserve(byte reserve) {
        realmSet$reserve(reserve);
    }

    public byte getCheckbcc() {
        return realmGet$checkbcc();
    }

    public void setCheckbcc(byte checkbcc) {
        realmSet$checkbcc(checkbcc);
    }

    @Override
    public String toString() {
        return "Record{" +
                "timeStamp=" + realmGet$timeStamp() +
                ", packageID='" + realmGet$packageID() + '\'' +
                ", dataType=" + realmGet$dataType() +
                ", GID=" + realmGet$GID() +
                ", rawData=" + Arrays.toString(realmGet$rawData()) +
                ", recordData=" + Arrays.toString(realmGet$recordData()) +
                ", reserve=" + realmGet$reserve() +
                ", checkbcc=" + realmGet$checkbcc() +
                ", syncedToServer=" + realmGet$syncedToServer() +
                ", userId='" + realmGet$userId() + '\'' +
                ", draratixId='" + realmGet$draratixId() + '\'' +
                '}';
    }


    /**
     * Returns only byte 0 as the duration. Byte 1 is used only as the high byte of a range check,
     * and recordData must hold at least two bytes. If byte 0 alone, or byte1*256+byte0, is above
     * 30, the record is logged to file and the result becomes 1. For example, {5,0} returns 5,
     * while {5,1} returns 1 because 256+5 exceeds 30.
     */
    public int getPlayDuration() {

        if (realmGet$dataType() != 2)
            return 0;


        int dur;
        dur = realmGet$recordData()[0] & 0xFF;
        if (dur > 30 || (((realmGet$recordData()[1] & 0xFF) * 256 + dur) > 30)) {
            AppLog.logAndWriteToFile("error data",
                    "WARNING too big data @: " + getDayString() +
                            ", " + realmGet$packageID() +
                            ":" + realmGet$GID() + ", data0:" + dur + ",data[1]:" + (realmGet$recordData()[1] & 0xFF)
            );
            dur = 1;
        }

        return dur;
    }


    /**
     * Joins packageID and the signed GID with "<_>". For example, package "abc" with GID 3 gives
     * "abc<_>3"; a null packageID gives "null<_>3".
     */
    public String getKey() {
        return realmGet$packageID() + "<_>" + realmGet$GID();
    }

    public String getDayString() {
        return CommonUtils.formatDayFromTimestamp(realmGet$timeStamp());
    }


    /**
     * For any type other than 1, the assert throws AssertionFailedError. The two bytes are read
     * unsigned. If byte 1 is below 39, the result is byte0 + byte1*256, so {10,2} gives 522. From
     * 39 upward only byte 0 counts, so {10,40} gives 10.
     */
    public int getDataAsScore() {
        Assert.assertTrue(realmGet$dataType() == 1);
        int wrong = realmGet$recordData()[0] & 0xFF;
        int right = realmGet$recordData()[1] & 0xFF;
        if (right < 39)
            return wrong + right * 256;
        else
            return wrong;
    }

    /**
     * Reads recordData[2] as a signed byte, so stored values above 127 come back negative.
     */
    public int getDataAsAwardCnt() {
        Assert.assertTrue(realmGet$dataType() == 3);
        return (int) realmGet$recordData()[AWARD_CNT_OFFSET];

    }

    /**
     * Signed read of byte 0, without the 0xFF mask that getData0 uses.
     */
    public int getDataAsRight() {
        return (int) realmGet$recordData()[0];
    }

    /**
     * Signed read of byte 1.
     */
    public int getDataAsWrong() {
        return (int) realmGet$recordData()[1];
    }

    /**
     * Requires type 3 and combines byte 1 as the high part with byte 0. For example, {1,2} gives
     * 2*256+1 = 513.
     */
    public int getAchievementId() {
        Assert.assertTrue(realmGet$dataType() == 3);
        return ((int) realmGet$recordData()[1] << 8) + (int) realmGet$recordData()[0];
    }

    /**
     * Reads the same byte as getDataAsAwardCnt, index 2, and has the same type check.
     */
    public int getAchievementCount() {
        Assert.assertTrue(realmGet$dataType() == 3);
        return (int) realmGet$recordData()[2];
    }

    public boolean isTypeStarCount() {
        return (5 ==
                realmGet$dataType());
    }

    /**
     * Requires type 5 and returns byte 0 as a signed value.
     */
    public int getStarCount() {
        Assert.assertTrue(realmGet$dataType() == 5);
        return realmGet$recordData()[0];
    }

    /**
     * The caller states the expected type, which is asserted. The result is an unsigned
     * little-endian 16-bit value in 0-65535. For example, {0x34,0x12} gives 0x1234 = 4660.
     */
    public int getData0(int type) {
        Assert.assertTrue(realmGet$dataType() == type);
        return (realmGet$recordData()[0] & 0xFF) + (realmGet$recordData()[1] & 0xFF) * 256;
    }


    public void setSynced(boolean synced){
        realmSet$syncedToServer(synced);
    }

    /**
     * Stores the given array reference, whereas the byte-array constructor makes a copy.
     */
    public void setRawData(byte[] rawData) {
        realmSet$rawData(rawData);
    }

    @Override
    public byte realmGet$GID() {
        return GID;
    }

    @Override
    public byte realmGet$checkbcc() {
        return checkbcc;
    }

    @Override
    public int realmGet$dataType() {
        return dataType;
    }

    @Override
    public String realmGet$packageID() {
        return packageID;
    }

    @Override
    public byte[] realmGet$rawData() {
        return rawData;
    }

    @Override
    public byte[] realmGet$recordData() {
        return recordData;
    }

    @Override
    public byte realmGet$reserve() {
        return reserve;
    }

    @Override
    public boolean realmGet$syncedToServer() {
        return syncedToServer;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$draratixId() {
        return draratixId;
    }

    @Override
    public void realmSet$GID(byte GID) {
        this.GID = GID;
    }

    @Override
    public void realmSet$checkbcc(byte checkbcc) {
        this.checkbcc = checkbcc;
    }

    @Override
    public void realmSet$dataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public void realmSet$packageID(String packageID) {
        this.packageID = packageID;
    }

    @Override
    public void realmSet$rawData(byte[] rawData) {
        this.rawData = rawData;
    }

    @Override
    public void realmSet$recordData(byte[] recordData) {
        this.recordData = recordData;
    }

    @Override
    public void realmSet$reserve(byte reserve) {
        this.reserve = reserve;
    }

    @Override
    public void realmSet$syncedToServer(boolean syncedToServer) {
        this.syncedToServer = syncedToServer;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$draratixId(String draratixId) {
        this.draratixId = draratixId;
    }
}
