package io.realm.internal.android;

import android.util.Base64;

/**
 * Stands in for Realm's JsonUtils: turns the Base64 text of a binary JSON field into bytes.
 */
public class JsonUtils {

    public static byte[] b(String base64) {
        return base64 == null ? null : Base64.decode(base64, Base64.DEFAULT);
    }
}
