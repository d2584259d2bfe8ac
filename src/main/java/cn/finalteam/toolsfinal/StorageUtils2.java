/*
 * Chooses directories for cache and other files, preferring external storage when it is mounted
 * and WRITE_EXTERNAL_STORAGE is granted, and otherwise using the app's internal cache. getCacheDir
 * and the cache sub-directory helpers route through getCacheDirOrFallbackChecked. That method
 * tries the app folder under external Android/data, then Context.getCacheDir, then a /data/data
 * path built from the package name. The external sub-directory helpers instead use the storage
 * root directly.
 */
package cn.finalteam.toolsfinal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Storage工具类
 */
public final class StorageUtils2 {
    private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String CACHE_DIR_NAME = "cache";

    public static File getCacheDir(Context context) {
        return getCacheDirOrFallback(context, true, CACHE_DIR_NAME);
    }

    public static File getCacheDirOrFallback(Context context, boolean mustExistOrCreate, String fallbackName) {
        return getCacheDirOrFallbackChecked(context, true, mustExistOrCreate, fallbackName);
    }

    public static File getCacheDirOrFallbackChecked(Context context, boolean preferExternal, boolean mustExistOrCreate, String fallbackName) {
        File cacheDir = null;
        String externalStorageState = "";
        // Either caught error leaves the state empty, which never equals MEDIA_MOUNTED, so
        // external storage is skipped.
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        } catch (IncompatibleClassChangeError e) {
        }

        if (preferExternal && Environment.MEDIA_MOUNTED.equals(externalStorageState) && hasStoragePermission(context)) {
            cacheDir = getAppExternalCacheDir(context, mustExistOrCreate, fallbackName);
        }

        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        if (cacheDir == null) {
            // Last resort: the path is built but not created, e.g. fallbackName "cache" gives
            // /data/data/<package>/cache/.
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/" + fallbackName + "/";
            cacheDir = new File(cacheDirPath);
        }

        return cacheDir;
    }

    public static File getDefaultCacheSubDir(Context context) {
        return getCacheSubDir(context, CACHE_DIR_NAME);
    }

    public static File getCacheSubDir(Context context, String withinDirName) {
        File cacheDir = getCacheDir(context);
        File dir = new File(cacheDir, withinDirName);
        // mkdir makes one level only. If the sub-directory is missing and cannot be made, the
        // cache dir itself is returned, so getDefaultCacheSubDir yields <cacheDir>/cache or
        // <cacheDir>.
        return !dir.exists() && !dir.mkdir() ? cacheDir : dir;
    }

    public static File getExternalSubDir(Context context, String withinDirName) {
        File dir = null;
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
            dir = new File(Environment.getExternalStorageDirectory(), withinDirName);
        }
        // Returns the internal cache dir when storage is unmounted, the permission is missing or
        // mkdirs fails.
        return dir == null || !dir.exists() && !dir.mkdirs() ? context.getCacheDir() : dir;
    }

    public static File getOptionalExternalSubDir(Context context, String withinDirName, boolean enable) {
        File dir = null;
        // With enable false, external storage is always skipped and context.getCacheDir() is
        // returned.
        if(enable && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasStoragePermission(context)) {
            dir = new File(Environment.getExternalStorageDirectory(), withinDirName);
        }
        return dir == null || !dir.exists() && !dir.mkdirs() ? context.getCacheDir() : dir;
    }

    private static File getAppExternalCacheDir(Context context, boolean mustExistOrCreate, String fallbackName) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), fallbackName);
        // A failed mkdirs returns null, so the caller falls back to internal cache. The .nomedia
        // file is attempted only when the directory is newly created, and a failure to write it is
        // ignored.
        if(!appCacheDir.exists()) {
            if(!appCacheDir.mkdirs()) {
                return null;
            }

            try {
                (new File(appCacheDir, ".nomedia")).createNewFile();
            } catch (IOException e) {
            }
        }

        return appCacheDir;
    }

    private static boolean hasStoragePermission(Context context) {
        // checkCallingOrSelfPermission also passes when the calling process, not just this app,
        // holds the permission.
        int perm = context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    private StorageUtils2() {
    }
}
