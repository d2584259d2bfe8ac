/*
 * Central logging helper with two independent switches, both process-wide static state.
 * debugEnabled gates every console and Logger method: console output goes to Android's Log under a
 * fixed tag, while the Logger methods use the orhanobut Logger with a tag the caller passes in.
 * fileLogEnabled gates only writeToFile, which appends timestamped lines to a text file on
 * external storage. logAndWriteToFile sends one message down both paths.
 */
package com.draratix.draratix.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppLog {
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; it is checked only before a write, so the file can run
     * one line past this and is deleted on the next call.
     */
    private static final int MAX_LOG_SIZE = 20 * 1024 * 1024;
    public static boolean fileLogEnabled = true;
    /**
     * Private and never reassigned in this class, so every debug-gated method below always logs.
     */
    private static boolean debugEnabled = true;

    /**
     * 写Log到文件
     *
     * @param TAG     要打印的Tag
     * @param message 打印的消息
     */
    public static void writeToFile(String TAG, String message) {
        if (fileLogEnabled) {
            File logFile = new File(Environment.getExternalStorageDirectory() + "/xiaomulog.txt");
            if (logFile.exists()) {
                long size = logFile.length();
                // Rotation is a plain delete: once the file is over the limit its old content is
                // lost, and the append below starts a new file.
                if (size > MAX_LOG_SIZE) {
                    logFile.delete();
                }
            }
            try {
                // Append mode, opened and closed on every call so each line is on disk when the
                // method returns; any IOException from opening or writing is caught and dropped.
                FileWriter logWriter = new FileWriter(logFile, true);
                logWriter.write(currentTimestamp() + "  " + TAG + "  " + message + "\n");
                logWriter.close();
            } catch (IOException e) {
            }
        }
    }

    public static void logAndWriteToFile(String TAG, String message) {
        // Console output uses the fixed tag, not TAG; TAG only reaches the file line.
        logToConsole(message);
        writeToFile(TAG, message);
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isFileLogEnabled() {
        return fileLogEnabled;
    }

    /**
     * 获取当前时间戳
     *
     * @return 格式化好的时间戳
     */
    private static String currentTimestamp() {
        Date currentTime = new Date();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(currentTime);
    }

    public static void logWithLogger(String tag, String message) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(tag).d(message, new Object[0]);
        }
    }

    public static void crash() {
        throw new RuntimeException();
    }

    public static void logInfo(String msg) {
        // Despite the name, this logs at debug level under the fixed tag.
        AppLog.logDebugTagged("DraraTix", msg);
    }

    public static void logToConsole(String msg) {
        if (AppLog.isDebugEnabled()) {
            Log.d("DraraTix", msg);
        }
    }

    public static void logDebugTagged(String TAG, String message) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(TAG).d(message);
        }
    }

    public static void logVerboseTagged(String TAG, String message) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(TAG).v(message, new Object[0]);
        }
    }

    public static void logWarningTagged(String TAG, String message) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(TAG).w(message, new Object[0]);
        }
    }

    public static void logThrowableTagged(String TAG, Throwable throwable, String message) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(TAG).e(throwable, message);
        }
    }

    public static void logInfoTagged(String TAG, String msg) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(TAG).i(msg);
        }
    }

    public static void logTagged(String TAG, String msg, String msg2) {
        if (AppLog.isDebugEnabled()) {
            // msg2 is passed as a format argument, so it appears only if msg has a matching
            // placeholder such as %s.
            com.orhanobut.logger.Logger.t(TAG).d(msg, msg2);
        }
    }

    public static void logWithDepth(String TAG, int depth, String msg, String msg2) {
        if (AppLog.isDebugEnabled()) {
            com.orhanobut.logger.Logger.t(TAG).d(msg, msg2);
        }
    }
}
