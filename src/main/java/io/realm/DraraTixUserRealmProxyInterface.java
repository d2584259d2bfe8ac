/*
 * Declares only the age accessor pair, an int read and written.
 */
package io.realm;

/**
 * The fields of DraraTixUser that the model reads and writes.
 */
public interface DraraTixUserRealmProxyInterface {
    int realmGet$age();
    void realmSet$age(int value);
}
