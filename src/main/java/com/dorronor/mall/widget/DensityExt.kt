/*
 * Converts a whole number of dp to pixels for the context's screen density.
 */
package com.dorronor.mall.widget

import android.content.Context
import android.util.TypedValue

fun dp2px(dp: Int, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
