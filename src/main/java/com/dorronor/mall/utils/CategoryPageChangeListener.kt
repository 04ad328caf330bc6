package com.dorronor.mall.utils

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/** Marks the dot of the page shown: full strength for it, faint for the others. */
class CategoryPageChangeListener(val llDots: LinearLayout) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        for (i in 0 until llDots.childCount) {
            llDots.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
    }
}
