package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Umeng social's UMImage (the SDK is not served): the image of a share, made from a
 * resource id or a file.
 */
public class UMImage {
    /**
     * Both constructors drop their arguments, while Umeng's UMImage keeps the image to send with
     * the share.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, File file) {
    }
}
