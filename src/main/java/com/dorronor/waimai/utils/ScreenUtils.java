/*
 * Returns the context's resource display metrics, whose width and height fields give the screen
 * size in pixels.
 */
package com.dorronor.waimai.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    public static DisplayMetrics getScreenSize(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
