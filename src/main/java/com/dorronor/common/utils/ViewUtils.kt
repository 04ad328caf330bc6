package com.dorronor.common.utils

import android.app.Activity
import android.graphics.Color

/**
 * "#rrggbb" or "#aarrggbb" to a colour. A value without a colour ("#", "#null" or anything else
 * Color.parseColor rejects) gives transparent.
 */
fun parseColor(color: String): Int {
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Color.TRANSPARENT
    }
}

fun Activity.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
