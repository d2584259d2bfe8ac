/*
 * Converts dp to pixels from the display density; dpToPx is another name for dip2px.
 */
package com.draratix.draratix.utils;

import android.content.Context;

public class DisplayUtils {

    // dp to pixels, rounded to the nearest pixel.
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 1.5, 11 dp is 16.5, and adding 0.5 gives 17 after the cast.
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
