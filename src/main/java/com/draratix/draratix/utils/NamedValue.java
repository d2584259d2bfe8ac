/*
 * Wraps one string given at construction, readable but not settable afterwards.
 */
package com.draratix.draratix.utils;

public class NamedValue {
    private String value;

    public NamedValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
