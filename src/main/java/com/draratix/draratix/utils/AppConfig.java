/*
 * Static fields shared across screens: mode and first-visit flags, sync state, the last rank
 * reply, lookup tables of constellation and zodiac names, and two Wi-Fi checks. Nothing is saved,
 * so every field returns to its initial value when the process restarts.
 */
package com.draratix.draratix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.draratix.draratix.R;
import com.draratix.draratix.model.RetailedRank;

/**
 * App-wide flags and tables shared by the screens. Values live only for the process.
 */
public class AppConfig {
    // Offers the "工程/普通模式" dialog on the splash screen.
    public static boolean enableModeSelect = false;
    public static boolean splashDialogAccepted;
    /**
     * This flag and the next start true, unlike most flags here, which start false.
     */
    public static boolean isFirstInArena = true;
    public static boolean isFirstInFragment = true;
    public static boolean needRelogin;
    public static boolean fromConstellation;
    public static boolean gameIntroShown;
    public static boolean packageSyncFailed;
    // Set once the console's installed-package list has been read.
    public static boolean packageListLoaded;
    // Package groups are fetched again until a fetch succeeds.
    public static boolean needLoadPackageGroups = true;
    public static boolean skipNextClose;
    public static boolean handleClose;
    // Set before a share to WeChat Moments starts.
    public static boolean shareToCircle;

    public static long lastConnectTime;

    // Preference key of the new-package intro's "don't show again" flag.
    public static String buildDate = "20181101";
    public static String wifiGameId;
    public static String[] gameImages;
    // The last rank answer, read by the other-baby ranking screen.
    public static RetailedRank retailedRank;

    /**
     * The twelve western signs in the usual order from Aries to Pisces, so index 0 is Aries.
     */
    public static String[] constellationNames = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    // (year - 1900) % 12: 1900 was a year of the rat.
    public static String[] zodiacNames = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * Same order and length as zodiacNames, so one index picks both; e.g. for 1913, (1913 - 1900)
     * % 12 = 1 picks 牛 and ic_zodiac_niu.
     */
    public static int[] zodiacIcons = {R.drawable.ic_zodiac_shu, R.drawable.ic_zodiac_niu, R.drawable.ic_zodiac_hu,
            R.drawable.ic_zodiac_tu, R.drawable.ic_zodiac_long, R.drawable.ic_zodiac_she, R.drawable.ic_zodiac_ma,
            R.drawable.ic_zodiac_yang, R.drawable.ic_zodiac_hou, R.drawable.ic_zodiac_ji, R.drawable.ic_zodiac_gou,
            R.drawable.ic_zodiac_zhu};

    /**
     * Tells only whether the Wi-Fi radio is on, not whether a network is joined; isConnectedToWifi
     * checks that.
     */
    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static boolean isConnectedToWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only a connected Wi-Fi link counts, so on mobile data alone this gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
