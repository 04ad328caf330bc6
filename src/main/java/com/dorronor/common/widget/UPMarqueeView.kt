/*
 * A ViewFlipper that shows one single-line TextView per item title. setData only stores the list,
 * so setViews must be called afterwards to rebuild the children. Flipping every 3000 ms starts
 * only when there are at least two items. The listener is read at tap time, so it may be set
 * before or after setViews.
 */
package com.dorronor.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import com.dorronor.common.model.HpNewsRecommend

/** Flips through the titles of its items one line at a time; a tap reports the item shown. */
class UPMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: HpNewsRecommend.Item)
    }

    private var items: List<HpNewsRecommend.Item> = emptyList()
    private var listener: OnItemClickListener? = null

    fun setData(items: List<HpNewsRecommend.Item>) {
        this.items = items
    }

    fun setViews() {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val tv = TextView(context)
            tv.text = item.title
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.maxLines = 1
            tv.setOnClickListener { listener?.onItemClick(index, item) }
            addView(tv)
        }
        flipInterval = 3000
        if (items.size > 1) startFlipping()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
