/*
 * Serves as the base response for the model classes: a numeric code plus a message. Subclasses add
 * their own public data field, and isOk reports success from the code alone.
 */
package com.draratix.draratix.model;

import java.io.Serializable;

public class SimpleResult implements Serializable {

    private static final int STATUS_OK = 200;
    private static final int STATUS_FAIL = 888;


    public int code;

    public String message;




    /**
     * Only code 200 counts as success; any other value, including the default 0, returns false.
     */
    public boolean isOk() {
        return code == STATUS_OK;
    }


    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "SimpleResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * A null argument leaves this object unchanged. Otherwise code and message are both
     * overwritten, even with null.
     */
    public void copy(SimpleResult simpleResult){
        if (simpleResult == null)
            return;
        this.code = simpleResult.code;
        this.message = simpleResult.message;
    }
}
