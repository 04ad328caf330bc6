package com.evtano.communityclient.utils;

import android.support.design.widget.AppBarLayout;

public class DesignViewUtils {
    /** Closed once the bar has scrolled its whole range (a bar that cannot scroll is open). */
    public static boolean isAppBarLayoutClose(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        return range > 0 && Math.abs(verticalOffset) >= range;
    }
}
