/*
 * Checks string arguments and delivers results to an optional callback; each notify method does
 * nothing when callback is null, so callers may pass null to ignore results.
 */
package io.synevia.sdk.mdns.util;

import org.json.JSONArray;

public class MdnsHelper {

    /**
     * Returns false when the array is null or empty, or when any element is null or "". For
     * example, allNonEmpty("a", "") and allNonEmpty() are both false.
     */
    public boolean allNonEmpty(String ...strings) {
        if (null == strings || strings.equals("") || strings.length <= 0) {
            return false;
        }
        for (String s : strings) {
            if (s == null || s.equals("")) {
                return false;
            }
        }
        return true;
    }

    public void notifyFailure(int code, String error, MdnsCallback callback) {
        if (null != callback) {
            callback.onFailure(code, error);
        }
    }

    public void notifySuccess(int code, String data, MdnsCallback callback) {
        if (null != callback) {
            callback.onSuccess(code, data);
        }
    }

    /**
     * Reports MdnsCodes.codeSuccess as read at call time, together with the given array.
     */
    public void notifyArrayResult(JSONArray data, MdnsCallback callback) {
        if (null != callback) {
            callback.onArrayResult(MdnsCodes.codeSuccess, data);
        }
    }
}
