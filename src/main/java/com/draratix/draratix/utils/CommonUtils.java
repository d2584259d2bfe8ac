/*
 * Static helpers shared across the app: Realm storage access, filtering and ordering of game
 * package lists, skill progress scoring, byte and date formatting, image and screenshot saving,
 * Bluetooth service binding, and location and Wi-Fi queries. Most storage helpers call getRealm
 * afresh for each step, so a transaction begun in one call is committed through another, and all
 * of this must run on one thread. The package-list helpers read installed state from GameManager
 * and either reorder the caller's list in place or build a new one. Progress scoring pulls game
 * records from GameRecordProcessor and weights their play time by skill labels.
 */
package com.draratix.draratix.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.socialize.net.utils.Base64;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.jimuUnit.ByteArrayUtils;
import com.draratix.draratix.model.DownloadedGame;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.model.GameInfos.DataEntity.PackageEntity;
import com.draratix.draratix.model.GameInfos.DataEntity.PackageEntity.GameInfoEntity;
import com.draratix.draratix.model.GameInfos.DataEntity.PackageEntity.GameInfoEntity.GamepropertiesEntity;
import com.draratix.draratix.model.GameRecord;
import com.draratix.draratix.model.GameRecordProcessor;
import com.draratix.draratix.model.MainPagePetInfo;
import com.draratix.draratix.model.MyMigration;
import com.draratix.draratix.model.ProgressItem;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;

import io.realm.RealmObject;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import junit.framework.Assert;

public class CommonUtils {

    /**
     * A compile-time constant, so code guarded by it is dropped from the build while it is false.
     */
    public final static boolean DEBUG = false;  // 调试

    /**
     * The sub-folder name that getImageDirectory uses under app-specific external storage, and
     * also in its last fallback path.
     */
    private final static String APP_FOLDER_NAME = "PlayBox";
    /**
     * -1 means the version has not yet been read; getVersionCode fills this and cachedVersionName
     * together on its first successful lookup.
     */
    private static int cachedVersionCode = -1;
    private static String cachedVersionName = "";
    /**
     * Overwritten on every createRealmConfig call, so it always holds the most recently built
     * configuration.
     */
    private static RealmConfiguration realmConfiguration;

    static boolean isServiceBound;
    /**
     * Replaced by each bindBluetoothService call, so only the newest connection object is kept
     * here.
     */
    private static ServiceConnection serviceConnection;
    static XMBlueToothService bluetoothService;

    /**
     * Location checks and a settings shortcut, kept together as static members of a nested class.
     */
    public static class LocationHelper {
        /**
         * Returns true when either the GPS or the network provider is enabled, so network-only
         * location counts as enabled.
         */
        public static final boolean isLocationEnabled(Context context) {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gpsEnabled || networkEnabled;
        }

        /**
         * Fires a broadcast at the system settings widget provider, wrapped in a PendingIntent and
         * sent at once; if that intent has been cancelled, the exception is only printed.
         */
        public static final void openWidgetSettings(Context context) {
            Intent gpsIntent = new Intent();
            gpsIntent.setClassName("com.android.settings",
                    "com.android.settings.widget.SettingsAppWidgetProvider");
            gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
            gpsIntent.setData(Uri.parse("custom:3"));
            try {
                PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first game entry whose package name equals the record's packageID and whose
     * gameid equals the record's GID as a decimal string. The byte is widened as a signed value,
     * so a GID of -1 compares as "-1". If the package list is null or nothing matches, a newly
     * constructed entity is returned in place of null.
     */
    public static GameInfos.DataEntity.PackageEntity.GameInfoEntity findGameInfo(Record record) {
        byte gid = record.realmGet$GID();
        String pkg = record.realmGet$packageID();
        GameInfoEntity matchingGame = new GameInfoEntity();
        if (GameManager.getInstance().getPackageList() != null) {
            for (PackageEntity packageEntity : GameManager.getInstance().getPackageList()) {
                for (GameInfoEntity gameInfoEntity : packageEntity.game_info) {
                    // The package-name test sits inside the inner loop, so every game of every
                    // package is visited until the first match.
                    if (packageEntity.packagename.equals(pkg) && gameInfoEntity.gameid.equals(String.valueOf(gid))) {
                        return gameInfoEntity;
                    }
                }
            }
        }
        return matchingGame;
    }

    // As findGameInfo, but null when no game matches (only a match has a gameid).
    public static GameInfos.DataEntity.PackageEntity.GameInfoEntity getGameInfo(Record record) {
        GameInfoEntity gameInfo = findGameInfo(record);
        return gameInfo.gameid == null ? null : gameInfo;
    }
    /**
     * Each skill array lists the property names that buildProgressItems matches against game
     * properties. One label can appear in several arrays; "手眼协调" is in both the physical and the
     * cognitive set.
     */
    public static String[] physicalSkills = new String[] {"运动天赋", "敏捷反应", "手眼协调"};
    public static String[] academicSkills = new String[] {"国学拼音", "数理逻辑", "自然认知", "英语"};
    public static String[] cognitiveSkills = new String[] {"手眼协调", "逻辑推理", "想象力创造力", "观察力", "记忆力", "敏捷反应"};
    public static String[] socialSkills = new String[] {"沟通交流", "性格习惯", "倾听能力", "音乐美术"};

    /**
     * Category codes accepted by getProgressItems to pick one of the four label arrays above.
     */
    public static final int CATEGORY_PHYSICAL = 1;
    public static final int CATEGORY_ACADEMIC = 2;
    public static final int CATEGORY_COGNITIVE = 3;
    public static final int CATEGORY_SOCIAL = 4;

    /**
     * Builds one ProgressItem per desired label, in the order the labels are given, each starting
     * at zero. For every game record, its properties whose names appear in desiredLabels are
     * collected, and the play durations of all its records are summed. Each matching property then
     * adds 3 × (int)(totalDuration × weight) to the item with the same label. For example, a total
     * duration of 100 and a weight of 0.25 give (int)25 = 25, so 75 is added.
     */
    public static ArrayList<ProgressItem> buildProgressItems(HashMap<String, GameRecord> gps, String[] desiredLabels) {
        ArrayList<ProgressItem> parsedGames = new ArrayList<>();

        // Items are pre-created so that labels matched by no game still appear, with zero
        // progress.
        for (String label : desiredLabels) {
            parsedGames.add(new ProgressItem(label, 0, 0));
        }

        // A game is counted once for each of its properties that matches a label, so one game can
        // raise several items.
        for (GameRecord gameRecord : gps.values()) {
            ArrayList<GamepropertiesEntity> matchingTags = new ArrayList<>();
            for (String desiredLabel : desiredLabels) {
                for (GamepropertiesEntity tag : gameRecord.getGameProperties()) {
                    if (desiredLabel.equals(tag.getName())) {
                        matchingTags.add(tag);
                    }
                }
            }
            // Durations are summed only for games with at least one matching property; all other
            // games are skipped entirely.
            if (matchingTags.size() > 0) {
                int totalDuration = 0;
                for (Record record : gameRecord.getRecords()) {
                    totalDuration += record.getPlayDuration();
                }
                for (GamepropertiesEntity matchingTag : matchingTags) {
                    for (ProgressItem item : parsedGames) {
                        if (item.label.equals(matchingTag.getName())) {
                            // The cast truncates before the factor of 3 is applied. A weighted
                            // value of 2.9 therefore becomes 2 and adds 6, not 8.
                            int progress = (int) (totalDuration * matchingTag.getWeight());
                            item.addProgress(3 * progress);
                        }
                    }
                }
            }
        }

        return parsedGames;
    }

    /**
     * Returns a new array with first's elements followed by second's. For example, {"a"} and
     * {"b","c"} give {"a","b","c"}; neither argument may be null.
     */
    static String[] concatArrays(String[] first, String[] second) {
        String[] combined = new String[first.length + second.length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }

    public static String bytesToString(byte[] data) {
        return Arrays.toString(data);
    }
    /**
     * Formats each byte as unpadded lowercase hex with a "0x" prefix and a trailing "|". Formatter
     * treats a Byte as 8 bits, so {1, -1} becomes "0x1|0xff|".
     */
    public static String bytesToHexList(byte[] data) {
        StringBuilder result = new StringBuilder();

        for (byte datum : data) {
            result.append(String.format("0x%x|", datum));
        }

        return result.toString();
    }

    /**
     * Produces two lowercase hex digits per byte with no separators. For example, {10, -1} becomes
     * "0aff".
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder result = new StringBuilder();
        for (byte d : data) {
            // Masking with 0xFF stops sign extension, so -1 gives "ff" and not "ffffffff".
            String hex = Integer.toHexString(d & 0xFF);
            if (hex.length() == 1) {
                // Zero-pads single-digit values so that every byte takes exactly two characters.
                hex = "0" + hex;
            }
            result.append(hex);
        }

        return result.toString();
    }

    /**
     * Schema version 2 must match the target version passed to MyMigration, so that stores on
     * older versions are migrated on open.
     */
    public static RealmConfiguration createRealmConfig() {
        realmConfiguration = new RealmConfiguration.Builder()
                .migration(new MyMigration(2))
                .schemaVersion(2L)
                .build();

        return realmConfiguration;
    }

    /**
     * Builds a fresh configuration on each call and asks Realm for an instance with it. The
     * begin/commit helpers below rely on repeated calls on one thread reaching the same Realm.
     */
    public static io.realm.Realm getRealm() {
        return io.realm.Realm.getInstance(createRealmConfig());
    }

    /**
     * beginTransaction and commitTransaction must be called in pairs on the same thread, because
     * each one fetches the Realm separately.
     */
    public static void beginTransaction() {
        getRealm().beginTransaction();
    }

    public static void commitTransaction() {
        getRealm().commitTransaction();
    }

    /**
     * True when at least one WifiDevice is stored; only the first match is read, and it is logged
     * either way.
     */
    public static boolean hasWifiDevice() {
        WifiDevice wifiDevice = getRealm().where(WifiDevice.class).findFirst();
        AppLog.logInfo("WifiDevice:"+wifiDevice);
        return wifiDevice!=null;
    }

    public static WifiDevice getWifiDevice() {
        WifiDevice wifiDevice = getRealm().where(WifiDevice.class).findFirst();
        AppLog.logInfo("WifiDevice:"+wifiDevice);
        return wifiDevice;
    }

    /**
     * Copies the given object into Realm inside its own transaction. On any exception, an open
     * transaction is cancelled so the Realm is not left mid-write, and the error is only printed,
     * so callers get no failure signal.
     */
    public static void saveRealmObject(RealmObject object) {
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealm(object);
            getRealm().commitTransaction();
        } catch (Exception e) {
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * The object is first copied or updated into Realm so that a managed copy exists to delete.
     * Realm's copyToRealmOrUpdate requires the class to have a primary key; without one it throws,
     * and the catch below cancels the transaction.
     */
    public static void deleteRealmObject(RealmObject object) {
        try {
            getRealm().beginTransaction();
            getRealm().copyToRealmOrUpdate(object).deleteFromRealm();
            getRealm().commitTransaction();
        } catch (Exception e) {
            if (getRealm().isInTransaction()) {
                getRealm().cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * Takes a timestamp in seconds, moves it back by 8 hours (28800 s), converts it to
     * milliseconds, and formats it as yyyy-MM-dd. For example, 100000 s becomes (100000 − 28800) ×
     * 1000 = 71200000 ms.
     */
    public static String formatDayFromTimestamp(long timestamp) {
        int secondsPerDay = 8 * 60 * 60; // 减去8个小时的Offset
        long correctedTimestamp = (timestamp - secondsPerDay) * 1000;
        String date = ByteArrayUtils.formatTimestamp(correctedTimestamp, "yyyy-MM-dd");
        return date;
    }

    /**
     * Loads photoUrl into the view through the shared ImageLoader, with memory and disk caching
     * and no scaling. The same drawable is shown while loading, for an empty address and on
     * failure.
     */
    public static void displayImage2(String photoUrl, ImageView ivPhotoSquare) {
        if (TextUtils.isEmpty(photoUrl)) {
            ivPhotoSquare.setImageResource(R.drawable.myxiaomu_jingdukong);
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.myxiaomu_jingdukong)
                .showImageForEmptyUri(R.drawable.myxiaomu_jingdukong)
                .showImageOnFail(R.drawable.myxiaomu_jingdukong)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.NONE)
                .cacheOnDisc(true)
                .build();

        // ImageLoader must already be initialised elsewhere before this call.
        ImageLoader.getInstance().displayImage(photoUrl, ivPhotoSquare, options);
    }

    /**
     * Same options and behaviour as displayImage2.
     */
    public static void displayImageWithPlaceholder(String photoUrl, ImageView targetView) {
        if (TextUtils.isEmpty(photoUrl)) {
            targetView.setImageResource(R.drawable.myxiaomu_jingdukong);
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.myxiaomu_jingdukong)
                .showImageForEmptyUri(R.drawable.myxiaomu_jingdukong)
                .showImageOnFail(R.drawable.myxiaomu_jingdukong)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .imageScaleType(ImageScaleType.NONE)
                .cacheOnDisc(true)
                .build();

        ImageLoader.getInstance().displayImage(photoUrl, targetView, options);
    }

    /**
     * Returns every stored UserInfo as live Realm results, valid only while that Realm stays open
     * on the calling thread.
     */
    public static List<UserInfo> queryUserInfos() {
        return getRealm()
                .where(UserInfo.class)
                .findAll();
    }

    public static RealmResults<MainPagePetInfo> queryPetInfos() {
        return getRealm()
                .where(MainPagePetInfo.class)
                .findAll();
    }

    public static void placeholder() {

    }

    /**
     * Formats the time in the device's default time zone, and returns "" if formatting throws.
     */
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removes every stored object of the given class in a single transaction; any exception is
     * only printed.
     */
    public static void deleteAllOfClass(Class clazz) {
        try {
            getRealm().beginTransaction();
            getRealm().delete(clazz);
            getRealm().commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list must hold exactly four entries; element 0 never affects the result. Bit 0x80 is
     * always set, and entries 1 to 3 equal to "1" set bits 0x01, 0x02 and 0x04. For example,
     * ["x","1","0","1"] gives 128 | 1 | 4 = 133.
     */
    public static int buildFlags(List<String> properties) {
        Assert.assertTrue(properties != null && properties.size() == 4);
        // 0x80 总是置位, 低三位分别对应第1~3项属性
        int baseFlag;
        // 129 is 0x80 | 0x01, so entry 1 also decides bit 0.
        if (properties.get(1).equals("1")) {
            baseFlag = 129;
        } else {
            baseFlag = 128;
        }

        if (properties.get(2).equals("1")) {
            baseFlag |= 2;
        }

        if (properties.get(3).equals("1")) {
            baseFlag |= 4;
        }

        return baseFlag;
    }

    /**
     * Swaps the first package whose name matches into position 0 and moves the old first entry to
     * the matched position; the list is changed in place and also returned. A null list returns
     * null; an empty list throws at get(0).
     */
    public static List<PackageEntity> moveGameToFirst(List<PackageEntity> pgs, String packageName) {
        if(pgs == null){
            return null;
        }
        int i = 0;
        for (; i < pgs.size(); i++) {
            if (pgs.get(i).packagename.equals(packageName)) {
                break;
            }
        }
        // With no match, i is reset to 0 so that the swap below leaves the list unchanged.
        if (i >= pgs.size()) {
            i = 0;
        }
        PackageEntity temp = pgs.get(0);
        pgs.set(0, pgs.get(i));
        pgs.set(i, temp);
        return pgs;
    }

    /**
     * Removes the files directly inside the app cache directory.
     */
    public static void clearCache(Context context) {
        deleteFilesIn(context.getCacheDir());
    }

    /**
     * Deletes only the direct children of the folder. A sub-folder that still contains files is
     * not removed, because File.delete works only on empty directories.
     */
    public static void deleteFilesIn(File folder) {
        if (folder != null && folder.exists() && folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
        }
    }

    /**
     * Deletes stored DownloadedGame entries whose package name equals packageName, within one
     * transaction; packageName must not be null. Exceptions are printed and not rethrown.
     */
    public static void deleteDownloadedGame(String packageName) {
        try {
            io.realm.Realm realmInstance = getRealm();
            RealmResults<DownloadedGame> downloadedGames = realmInstance.where(DownloadedGame.class).findAll();
            realmInstance.beginTransaction();
            for (int i = 0; i < downloadedGames.size(); i++) {
                DownloadedGame downloadedGame = downloadedGames.get(i);
                if (packageName.equals(downloadedGame.getPackageName())) {
                    downloadedGames.deleteFromRealm(i);
                }
            }
            realmInstance.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loop over numbered groups skips it, so it is appended last.
     */
    private static final Integer UNMATCHED_GROUP_KEY = 255;

    /**
     * The lowest value of the highest group index that is read back, so groups 0 to 6 are always
     * visited even when no label sits that deep.
     */
    private static final int MAX_GROUP_INDEX = 6;

    /**
     * 从输入列表里进行过滤，再排序，排序规则是已经安装的排在前面， 未安装的分类展示
     */
    public static List<PackageEntity> filterAndSortByKeyword(List<PackageEntity> packages, String keyword, boolean filterByKeyword) {
        // Reorders the given list in place and returns that same list; no package is dropped. A
        // null or empty list returns null. Installed games go to group 0. Every other package goes
        // to the group numbered by the 1-based position of its first search label containing the
        // keyword, and packages with no such label go to group 255. Groups are then written back
        // in key order. For example, with labels "a,b,c" and keyword "b", an uninstalled package
        // goes to group 2.
        List<PackageEntity> filteredPackages = null;
        if (packages == null || packages.size() <= 0) {

            ;
        } else {

            // The returned value aliases the caller's list, so the caller sees the new order
            // whichever reference it keeps.
            filteredPackages = packages;
            if (!TextUtils.isEmpty(keyword)) {
                // Newlines are removed so a pasted keyword still matches. A null or empty keyword
                // becomes "", and since every label contains "", each uninstalled package lands in
                // group 1.
                keyword = keyword.replace("\n", "");
            } else {
                keyword = "";
            }

            LinkedHashMap<Integer, ArrayList<PackageEntity>> groupedPackages = new LinkedHashMap<>();
            ArrayList<PackageEntity> installedGames = new ArrayList<>();
            // Raised whenever a package's first matching label lies deeper than any seen before,
            // so that the read-back loop reaches that group.
            int maxGroupIndex = MAX_GROUP_INDEX;
            for (int i = 0; i < packages.size(); i++) {

                PackageEntity pEntity = packages.get(i);
                // Installed games skip label matching entirely and keep their input order within
                // group 0.
                if (GameManager.isGameInstalled(pEntity.packagename)) {
                    installedGames.add(pEntity);
                    groupedPackages.put(0, installedGames);
                    continue;
                }

                String labels = pEntity.search_labels;
                // search_labels must not be null. An empty string splits to a single empty label,
                // which matches only an empty keyword.
                List<String> searchLabels = Arrays.asList(labels.split(","));
                List<Integer> matchingLabelIds = new ArrayList<>();

                // 按第一个包含关键字的标签的位置（从1开始）分组
                for (int j = 0; j < searchLabels.size(); j++) {
                    String label = searchLabels.get(j);
                    // The break after a match means only the first matching label decides a
                    // package's group.
                    if (label.contains(keyword)) {
                        matchingLabelIds.add(j + 1);
                        maxGroupIndex = Math.max(maxGroupIndex, j + 1);
                        ArrayList<PackageEntity> packagesInThisGroup = groupedPackages.get(j+1);
                        if (packagesInThisGroup == null) {
                            packagesInThisGroup = new ArrayList<>();
                        }
                        packagesInThisGroup.add(pEntity);
                        groupedPackages.put(j + 1, packagesInThisGroup);
                        break;
                    }
                }

                // An empty id list means no label contained the keyword.
                if (matchingLabelIds.size() == 0) {
                    ArrayList<PackageEntity> unmatchedPackagesInThisGroup = groupedPackages.get(UNMATCHED_GROUP_KEY); // 255的key作为未匹配的游戏的key
                    if (unmatchedPackagesInThisGroup == null) {
                        unmatchedPackagesInThisGroup = new ArrayList<>();
                    }
                    unmatchedPackagesInThisGroup.add(pEntity);
                    groupedPackages.put(UNMATCHED_GROUP_KEY, unmatchedPackagesInThisGroup);
                }

            }

            // The list is cleared only after every package has been copied into a group, since the
            // groups are the only remaining copy.
            packages.clear();
            // Groups are read back by key, not by map insertion order. Every numbered key up to
            // the highest one used is copied back, then the unmatched key.
            for (int groupIndex = 0; groupIndex <= maxGroupIndex; groupIndex++) {
                ArrayList<PackageEntity> group = groupedPackages.get(groupIndex);
                // If a label matched at position 255, maxGroupIndex reaches the unmatched key.
                // This check keeps the unmatched group from being added twice.
                if (group != null && groupIndex != UNMATCHED_GROUP_KEY) {
                    for (PackageEntity packageEntity : group) {
                        packages.add(packageEntity);
                    }
                }
            }
            ArrayList<PackageEntity> unmatchedGroup = groupedPackages.get(UNMATCHED_GROUP_KEY);
            if (unmatchedGroup != null) {
                for (PackageEntity packageEntity : unmatchedGroup) {
                    packages.add(packageEntity);
                }
            }
        }

        return filteredPackages;
    }

    /**
     * Returns a new list: packages whose name equals packageName first, then packages grouped by
     * age code in an order set by the requested age. Input order is kept within each group, and
     * duplicates are dropped by the first occurrence. For age "3" the order is exact matches, then
     * codes "3", "2", "5". Entries with other age codes appear only when they match exactly. A
     * requested age outside "2", "3" and "5" leaves only the exact matches.
     */
    public static List<PackageEntity> filterByPackageAndAge(List<PackageEntity> packageEntities, String packageName, String age) {
        List<PackageEntity> filteredPackages;

        if (packageEntities == null) {
            filteredPackages = null;
        } else {

            List<PackageEntity> exactMatches = new ArrayList<>();
            List<PackageEntity> filteredPackages1 = new ArrayList<>();
            List<PackageEntity> ageThree = new ArrayList<>();
            List<PackageEntity> ageFour = new ArrayList<>();
            List<PackageEntity> ageFive = new ArrayList<>();

            for (int i = 0; i < packageEntities.size(); i++) {
                PackageEntity pEntity = packageEntities.get(i);
                // packagename of each entity must be non-null; a null packageName simply matches
                // nothing.
                if (pEntity.packagename.equals(packageName)) {
                    exactMatches.add(pEntity);
                }
            }

            for (int j = 0; j < packageEntities.size(); j++) {
                // ageThree, ageFour and ageFive collect age codes "2", "3" and "5" respectively.
                if (packageEntities.get(j).age.equals("2")) {
                    ageThree.add(packageEntities.get(j));
                } else if (packageEntities.get(j).age.equals("3")) {
                    ageFour.add(packageEntities.get(j));
                } else if (packageEntities.get(j).age.equals("5")) {
                    ageFive.add(packageEntities.get(j));
                }
            }

            if (age.equals("2")) {
                exactMatches.addAll(ageThree);
                exactMatches.addAll(ageFour);
                exactMatches.addAll(ageFive);
            } else if (age.equals("3")) {
                exactMatches.addAll(ageFour);
                exactMatches.addAll(ageThree);
                exactMatches.addAll(ageFive);
            } else if (age.equals("5")) {
                exactMatches.addAll(ageFive);
                exactMatches.addAll(ageFour);
                exactMatches.addAll(ageThree);
            }

            // 去重
            Set<PackageEntity> set = new HashSet<>();
            Iterator<PackageEntity> iter = exactMatches.iterator();
            while (iter.hasNext()) {
                PackageEntity packageEntity = iter.next();
                // HashSet.add returns false for an entry already seen, judged by PackageEntity's
                // equals and hashCode, so a package that matched exactly is not repeated in its
                // age group.
                if (set.add(packageEntity)) {
                    filteredPackages1.add(packageEntity);
                }
            }
            filteredPackages = filteredPackages1;
        }

        return filteredPackages;
    }

    /**
     * Same ordering and de-duplication as filterByPackageAndAge, except that installed games, as
     * reported by GameManager, lead the list in place of an exact package-name match.
     */
    public static List<PackageEntity> filterByAgeOrder(List<PackageEntity> packageEntities, String age) {
        List<PackageEntity> filteredPackages;

        if (packageEntities == null) {
            filteredPackages = null;
        } else {
            List<PackageEntity> exactMatches = new ArrayList<>();
            List<PackageEntity> filteredPackages1 = new ArrayList<>();
            List<PackageEntity> ageThree = new ArrayList<>();
            List<PackageEntity> ageFour = new ArrayList<>();
            List<PackageEntity> ageFive = new ArrayList<>();

            for (int i = 0; i < packageEntities.size(); i++) {
                PackageEntity pEntity = packageEntities.get(i);
                if (GameManager.isGameInstalled(pEntity.packagename)) {
                    exactMatches.add(pEntity);
                }
            }

            for (int j = 0; j < packageEntities.size(); j++) {
                if (packageEntities.get(j).age.equals("2")) {
                    ageThree.add(packageEntities.get(j));
                } else if (packageEntities.get(j).age.equals("3")) {
                    ageFour.add(packageEntities.get(j));
                } else if (packageEntities.get(j).age.equals("5")) {
                    ageFive.add(packageEntities.get(j));
                }
            }

            if (age.equals("2")) {
                exactMatches.addAll(ageThree);
                exactMatches.addAll(ageFour);
                exactMatches.addAll(ageFive);
            } else if (age.equals("3")) {
                exactMatches.addAll(ageFour);
                exactMatches.addAll(ageThree);
                exactMatches.addAll(ageFive);
            } else if (age.equals("5")) {
                exactMatches.addAll(ageFive);
                exactMatches.addAll(ageFour);
                exactMatches.addAll(ageThree);
            }

            // 去重
            Set<PackageEntity> set = new HashSet<>();
            Iterator<PackageEntity> iter = exactMatches.iterator();
            while (iter.hasNext()) {
                PackageEntity packageEntity = iter.next();
                if (set.add(packageEntity)) {
                    filteredPackages1.add(packageEntity);
                }
            }
            filteredPackages = filteredPackages1;
        }

        return filteredPackages;
    }


    /**
     * 转换time为相对时间: 今天、昨天、前天, 其余原样返回
     * @param time
     *            日期 yyyy-MM-dd
     * @return 返回相对时间字符
     */
    public static String relativeDateLabel(String time, Context context) {
        // The three reference dates come from the current time minus whole 24-hour spans,
        // formatted in the local time zone and compared as strings. The input must therefore be
        // exactly yyyy-MM-dd with zero padding to match.
        long todayMillis = System.currentTimeMillis();
        long yesterdayMillis = todayMillis - 86400000L;
        long dayBeforeYesterdayMillis = todayMillis
                - 86400000L * 2L;
        String todayStr = formatDate(todayMillis);
        String yesterdayStr = formatDate(yesterdayMillis);
        String dayBeforeYesterdayStr = formatDate(dayBeforeYesterdayMillis);
        String showStr;
        // Checks run from today backwards; any string that matches none of the three is returned
        // unchanged.
        if (todayStr.equals(time)) {
            showStr = context.getString(R.string.today);
        } else if (yesterdayStr.equals(time)) {
            showStr = context.getString(R.string.ytd);
        } else if (dayBeforeYesterdayStr.equals(time)) {
            showStr = context.getString(R.string.dbytd);
        } else {
            showStr = time;
        }
        return showStr;
    }


    /**
     * Returns a copy of the window's visible content below the status bar, at full display width.
     * The activity must have a focused view, or getCurrentFocus returns null. The status bar
     * height is taken from the top of the visible display frame.
     */
    public static Bitmap captureScreen(Activity activity) {
        View cv = activity.getWindow().getCurrentFocus()
                .getRootView();
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        Rect rect = new Rect();
        cv.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;// 状态栏高度
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // The crop starts at the status bar height and is that much shorter than the display, so
        // the bitmap still ends at the bottom of the display.
        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0,
                statusBarHeight, width, height
                        - statusBarHeight);
        // The drawing cache is released after the copy is made, so the returned bitmap does not
        // depend on it.
        cv.destroyDrawingCache();
        cv.setDrawingCacheEnabled(false);
        return bmp;

    }

    /**
     * Writes a full-quality PNG to a fixed file name in external storage, replacing any earlier
     * file; a null bitmap does nothing, and every exception is swallowed.
     */
    public static void saveScreenshot(Bitmap bmp) {
        if (bmp != null) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "Nice2016.png";
                File pic = new File(path);
                FileOutputStream fos = new FileOutputStream(pic);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Picks the first directory that can be obtained: app-specific external files under
     * APP_FOLDER_NAME when storage is mounted, otherwise internal files. If that still yields
     * null, it builds a path under the shared external storage root.
     */
    public static String getImageDirectory(Context context) {
        String storagePath = "";
        String ES = Environment.getExternalStorageState();
        AppLog.logDebugTagged(ImageLoader.TAG, "ext state =" + ES);
        File path;
        if (Environment.MEDIA_MOUNTED.equals(ES)) {
            path = context.getExternalFilesDir(APP_FOLDER_NAME);
        } else {
            path = context.getFilesDir(); // saved in /data/data/package_name/files
        }
        // getExternalFilesDir can return null even while storage reports mounted, so internal
        // storage is tried again.
        if (path == null) {
            path = context.getFilesDir();
        }
        if (path == null) {
            storagePath = Environment.getExternalStorageDirectory().getPath() + "/" + APP_FOLDER_NAME;
        } else {
            storagePath = path.getPath();
            AppLog.logDebugTagged(ImageLoader.TAG, "getStoragePath:" + storagePath);
        }
        return storagePath;
    }

    /**
     * Names the file by the current time in milliseconds, so two calls within the same millisecond
     * produce the same path.
     */
    public static String createImagePath(Context context) {
        String Path = getImageDirectory(context);
        long dateTaken = Calendar.getInstance().getTimeInMillis();
        String imageFileName = dateTaken + ".jpg";

        return Path + "/" + imageFileName;
    }

    /**
     * Saves the view's drawing cache as a JPEG at quality 85 and returns the path, or "" if
     * writing fails.
     */
    public static String saveViewAsImage(View v, Context context) {
        String filePath = createImagePath(context);
        v.buildDrawingCache();
        Bitmap bmp = v.getDrawingCache();
        if (saveBitmapToFile(filePath, bmp, 85)) {
            return filePath;
        }
        return "";
    }

    /**
     * Returns the view's own cached bitmap, which the view may recycle or rebuild, and which can
     * be null if the view has no size.
     */
    public static Bitmap getViewBitmap(View view) {
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        return bmp;
    }

    /**
     * Replaces any existing file, then writes bm as a JPEG. Returns compress's result, or false if
     * opening or writing throws. The stream is closed in finally on every path, and a close
     * failure is ignored.
     */
    public static boolean saveBitmapToFile(String filename, Bitmap bm, int quality) {

        File outputFile = new File(filename);
        if (outputFile.exists()) {
            outputFile.delete();
        }

        FileOutputStream outputStream = null;
        try {
            boolean success = false;
            outputStream = new FileOutputStream(outputFile);
            success = bm.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            return success;
        } catch (Exception e) {
            AppLog.logWarningTagged(ImageLoader.TAG, e.getMessage());
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * The package lookup runs only while the cached code is still -1. If it throws, -1 is returned
     * and the lookup is retried on the next call.
     */
    public static int getVersionCode(Context context) {
        try {
            if (-1 == cachedVersionCode) {
                PackageInfo pi = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                cachedVersionName = pi.versionName;
                cachedVersionCode = pi.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionCode;
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not already running. Each call creates a new
     * connection object and stores it in serviceConnection, replacing the previous one.
     */
    public static void bindBluetoothService(final Context context, boolean userTriggered) {
        Intent intent = new Intent(context, XMBlueToothService.class);
        serviceConnection = new BluetoothServiceConnection(userTriggered);

        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * @param data
     *            包含Record所有信息的byte数组
     */
    public static void saveRecord(byte[] data) {
        // The Record constructor parses the raw bytes; the record is then copied into Realm, and
        // any storage error is only printed inside saveRealmObject.
        Record record = new Record(data);
        CommonUtils.saveRealmObject(record);
        AppLog.logInfo("save data: "+ record);
    }

    /**
     * As saveRecord, but the record is flagged as already sent to the server before it is stored.
     */
    public static void saveSyncedRecord(byte[] data) {
        Record record = new Record(data);
        record.realmSet$syncedToServer(true);
        CommonUtils.saveRealmObject(record);
    }

    public static byte[] decodeBase64(String text) {
        return Base64.decodeBase64(text);
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeBase64String(data);
    }

    public static ArrayList<ProgressItem> getHandProgressItems() {
        GameRecordProcessor processor = GameRecordProcessor.getInstance();
        return processor.getHandsItems();
    }

    /**
     * Unknown category codes fall back to the academic labels, because that is the initial value
     * and the switch has no default. For example, CATEGORY_COGNITIVE selects the six cognitive
     * labels.
     */
    public static ArrayList<ProgressItem> getProgressItems(final int category) {
        GameRecordProcessor processor = GameRecordProcessor.getInstance();
        String[] desiredLabels = academicSkills;

        switch (category) {
            case CATEGORY_PHYSICAL:
                desiredLabels = physicalSkills;
                break;
            case CATEGORY_ACADEMIC:
                desiredLabels = academicSkills;
                break;
            case CATEGORY_COGNITIVE:
                desiredLabels = cognitiveSkills;
                break;
            case CATEGORY_SOCIAL:
                desiredLabels = socialSkills;
        }
        // Every category builds from the same processed game map; only the label set differs.
        HashMap<String, GameRecord> gps = processor.processGamesFromRaw(2);
        ArrayList<ProgressItem> parsedGames = buildProgressItems(gps, desiredLabels);
        return parsedGames;
    }

    /**
     * Only the first stored UserInfo is treated as the current user; returns null when none is
     * stored.
     */
    public static UserInfo getCurrentUser() {
        return getRealm().where(UserInfo.class)
                .findFirst();
    }

    /**
     * The page is appended as given, with no encoding or separator handling.
     */
    public static String buildShareUrl(String page) {
        return "http://playbox.example/tp/index.php/Admin/index/" + page;
    }

    /**
     * 解析日期 yyyy-MM-dd
     */
    public static Date parseDate(String dateString) throws Exception{
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Text that
        // cannot be parsed throws ParseException.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd") ;
        return format.parse(dateString);
    }

    /**
     * Maps a score to a bucket by upper-inclusive ranges. For example, 50 gives 10, 51 gives 20,
     * 750 gives 30 and 60000 gives 150; anything above 60000 gives 200, and zero or negative
     * scores give 10.
     */
    public static int scoreToLevelBucket(int totalScore) {
        int value = 10;
        if (totalScore <= 50) {
            value = 10;
        } else if(totalScore > 50 && totalScore <= 500) {
            value = 20;
        } else if(totalScore > 500 && totalScore <= 1000) {
            value = 30;
        } else if(totalScore > 1000 && totalScore <= 2000) {
            value = 40;
        } else if(totalScore > 2000 && totalScore <= 5000) {
            value = 50;
        } else if(totalScore > 5000 && totalScore <= 8000) {
            value = 60;
        } else if(totalScore > 8000 && totalScore <= 10000) {
            value = 70;
        } else if(totalScore > 10000 && totalScore <= 15000) {
            value = 80;
        } else if(totalScore > 15000 && totalScore <= 20000) {
            value = 90;
        } else if(totalScore > 20000 && totalScore <= 30000) {
            value = 100;
        } else if(totalScore > 30000 && totalScore <= 40000) {
            value = 110;
        } else if(totalScore > 40000 && totalScore <= 50000) {
            value = 130;
        } else if(totalScore > 50000 && totalScore <= 60000) {
            value = 150;
        } else {
            value = 200;
        }

        return value;
    }

    /**
     * Change of base using natural logs, so logBase(8, 2) is 3 up to rounding. A base of 1 divides
     * by zero and yields Infinity or NaN.
     */
    public static double logBase(double value, double base) {
        return Math.log(value) / Math.log(base);
    }

    /**
     * Logged in means a stored user exists and has a non-empty uuid.
     */
    public static boolean isUserLoggedIn() {
        UserInfo user = getCurrentUser();
        return user != null && !TextUtils.isEmpty(user.getUuid());
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into a fixed folder, creating the folder if
     * needed, and names the file by the current time in milliseconds. It then asks the media
     * scanner to index the file so that gallery apps can see it. Returns compress's result, or
     * false if an IOException occurs before it completes.
     */
    public static boolean saveQrCode(Context context, Bitmap bitmap) {
        File folder = new File("/sdcard/playboxQR_CODE");
        boolean result = false;
        if (!folder.exists()) {
            folder.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(folder, fileName);

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            com.mic.etoast2.EToastUtils.show("二维码保存成功, 打开微信扫描playboxQR_CODE文件夹下二维码并发送兑换码即可提现啦");

            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);

            return result;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The Java assert only runs when assertions are enabled, so a null manager otherwise fails
        // at the next line.
        assert imm != null;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * On API levels above 21 the frequency comes straight from the connection info. On older
     * levels it is looked up in the latest scan results by SSID, after stripping the surrounding
     * quotes. A result strictly between 4900 and 5900 MHz counts as 5 GHz; for example, 5180 is
     * true and 2412 is false. If nothing is found, the frequency stays 0, which gives false.
     */
    public static boolean isFiveGhzWifi(Context context) {
        android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int frequency = 0;
        android.net.wifi.WifiInfo info = wifiManager.getConnectionInfo();

        if (Build.VERSION.SDK_INT > 21) {
            frequency = info.getFrequency();
        } else {
            String ssid = info.getSSID();
            // The length check makes sure there are characters to strip on both sides.
            if (ssid != null && ssid.length() > 2) {
                ssid = ssid.substring(1, ssid.length() - 1);
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(ssid)) {
                        frequency = scanResult.frequency;
                        break;
                    }
                }
            }
        }

        return frequency > 4900 && frequency < 5900;
    }

    /**
     * 获取WiFi名称
     *
     */
    public static String getWifiSsid(Context context) {
        // On API level 27 the name comes from the active network's extra info; every other level
        // reads the Wi-Fi connection info. Quotes are stripped except below API 19. A name
        // reported as an unknown SSID becomes "". Any lookup that fails returns "".
        String wifiName = "";
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.getExtraInfo() != null) {
                    wifiName = info.getExtraInfo().replace("\"", "");
                }
            }
        } else {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                WifiInfo wi = wm.getConnectionInfo();
                if (wi != null) {
                    // Below API 19 the name is returned as given, without quote stripping.
                    wifiName = Build.VERSION.SDK_INT < 19 ? wi.getSSID() : wi.getSSID().replace("\"", "");
                }
            }
        }

        DebugLog.logDebug("ssid: " + wifiName);

        String lowerCaseName = wifiName.toLowerCase();
        // Compared in lower case so that any letter case of the unknown-SSID marker is caught,
        // with or without angle brackets.
        if (lowerCaseName.contains("unknown ssid") || lowerCaseName.equals("<unknown ssid>")) {
            wifiName = "";
        }

        return wifiName;
    }


}
