package com.umeng.socialize.net.utils;

/**
 * Stand-in for the Base64 helper that Umeng social ships (the SDK is not served): standard
 * Base64, handed on to java.util.Base64.
 */
public class Base64 {

    public static byte[] decodeBase64(String text) {
        // The MIME decoder skips line breaks and other characters outside the alphabet.
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    public static String encodeBase64String(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
