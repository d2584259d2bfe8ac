/*
 * Exposes eleven fields of a stored record through realmGet$ and realmSet$ pairs: a long time
 * stamp, string identifiers, an int data type, four single-byte fields, two byte-array payloads
 * and a boolean sync flag.
 */
package io.realm;

/**
 * The fields of Record that the model and its proxy both read and write.
 */
public interface RecordRealmProxyInterface {
    long realmGet$timeStamp();
    void realmSet$timeStamp(long value);
    String realmGet$packageID();
    void realmSet$packageID(String value);
    int realmGet$dataType();
    void realmSet$dataType(int value);
    /**
     * GID, reserve and checkbcc are Java bytes, so any value read back lies between -128 and 127.
     */
    byte realmGet$GID();
    void realmSet$GID(byte value);
    byte[] realmGet$rawData();
    void realmSet$rawData(byte[] value);
    byte[] realmGet$recordData();
    void realmSet$recordData(byte[] value);
    byte realmGet$reserve();
    void realmSet$reserve(byte value);
    byte realmGet$checkbcc();
    void realmSet$checkbcc(byte value);
    /**
     * syncedToServer is a primitive boolean, so it holds only true or false and has no unset
     * state.
     */
    boolean realmGet$syncedToServer();
    void realmSet$syncedToServer(boolean value);
    String realmGet$userId();
    void realmSet$userId(String value);
    String realmGet$draratixId();
    void realmSet$draratixId(String value);
}
