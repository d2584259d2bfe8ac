/*
 * Forwards a message to AppLog.logToConsole, printing null as "null".
 */
package com.draratix.draratix.utils;

public class LogUtils {

    public static void log(String message) {
        AppLog.logToConsole(String.valueOf(message));
    }
}
