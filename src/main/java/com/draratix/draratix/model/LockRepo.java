/*
 * Plain response holder: a numeric code, a message and a data string.
 */
package com.draratix.draratix.model;

public class LockRepo {

    public int code;
    public String message;
    public String data;

}
