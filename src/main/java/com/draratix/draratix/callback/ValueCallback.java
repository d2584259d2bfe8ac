/*
 * Value holder that returns a string, sets two strings and yields the next holder in a chain.
 */
package com.draratix.draratix.callback;

public interface ValueCallback {
    String getValue();

    ValueCallback next();

    void setValue(String str, String str2);
}
