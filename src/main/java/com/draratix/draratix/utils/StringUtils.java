/*
 * Offers a string equality check that accepts null on either side.
 */
package com.draratix.draratix.utils;

public class StringUtils {

    // Null-safe comparison: two nulls are equal, a null and a string are not.
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
