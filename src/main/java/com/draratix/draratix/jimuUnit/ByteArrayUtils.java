/*
 * Static helpers that cut a zero-terminated text field out of a byte buffer, format millisecond
 * times with a pattern in the default locale, and query the active network.
 */
package com.draratix.draratix.jimuUnit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字节与网络的小工具
 */
public class ByteArrayUtils {

    /**
     * The text of bytes start..end (both included) up to the first zero byte, in the platform
     * charset that the names were written in. An all-zero field gives "".
     */
    public static String extractString(byte[] data, int start, int end) {
        int n = start;
        // With two text bytes then a zero, start 0 and end 5, the loop stops at n = 2 and gives a
        // two-character string; start..end must lie inside data.
        while (n <= end && data[n] != 0) {
            n++;
        }
        return new String(data, start, n - start, Charset.defaultCharset());
    }

    public static String formatTimestamp(long millis, String pattern) {
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm == null) ? null : cm.getActiveNetworkInfo();
    }
}
