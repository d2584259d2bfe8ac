/*
 * One DataBean read through getData, wrapping the flags string; callers must parse lock_str into a
 * number themselves.
 */
package com.draratix.draratix.model;

/**
 * Reply of getGameUnlock: the user's unlock flags of one package, as a decimal string.
 */
public class GameUnlockInfo extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String lock_str;

        public String getLock_str() {
            return lock_str;
        }
    }
}
