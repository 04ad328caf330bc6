// Stand-in for SpringView's DensityUtil (com.liaoinstan.springview, not on Maven Central): dp to pixels.
package com.liaoinstan.springview.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
