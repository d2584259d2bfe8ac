package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Umeng social's UMImage (the SDK is not served): the image of a share, kept as the
 * resource id or file it was made from.
 */
public class UMImage {
    private final Object source;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }

    /** The resource id (Integer) or File the image was made from. */
    public Object getSource() {
        return source;
    }
}
