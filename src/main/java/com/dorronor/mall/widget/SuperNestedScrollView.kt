package com.dorronor.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * The home page's scroll view. A list nested in it (shop, goods, news, life modules) scrolls only
 * once this view has scrolled down to interceptHeight; before that the upward drag scrolls the page.
 * Several scroll listeners may be added.
 */
class SuperNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    var interceptHeight: Int = Int.MAX_VALUE

    private val scrollListeners = arrayListOf<OnScrollChangeListener>()

    init {
        setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            for (listener in scrollListeners) {
                listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        })
    }

    fun addOnScrollChangeListener(listener: OnScrollChangeListener) {
        scrollListeners.add(listener)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        var own = 0
        if (dy > 0 && scrollY < interceptHeight) {
            val before = scrollY
            scrollBy(0, minOf(dy, interceptHeight - scrollY))
            own = scrollY - before
        }
        super.onNestedPreScroll(target, dx, dy - own, consumed, type)
        consumed[1] += own
    }
}
