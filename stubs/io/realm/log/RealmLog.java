package io.realm.log;

import android.util.Log;

/**
 * Stands in for Realm's RealmLog: warnings go to the Android log.
 */
public final class RealmLog {

    public static void b(String format, Object... args) {
        Log.w("REALM", String.format(format, args));
    }
}
