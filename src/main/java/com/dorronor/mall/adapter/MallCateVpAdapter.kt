/*
 * Splits a category list into ViewPager pages of columns × 2 cells and builds each page on demand.
 * setData swaps the list and tells the pager to recount. instantiateItem then slices the list for
 * that page, stacks up to two horizontal rows, and wires each cell to the current listener. The
 * page view itself is the pager key, and destroyItem removes it.
 */
package com.dorronor.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dorronor.mall.model.HpCategoryBean
import com.dorronor.waimai.R

/** Category icons with titles, two rows of columns per page. */
class MallCateVpAdapter(private val context: Context, private val columns: Int) : PagerAdapter() {

    /**
     * Tap callback. It gets the tapped cell and the category entry it was built from.
     */
    interface OnCateClickListener {
        fun onCateClick(view: View, content: HpCategoryBean.Content)
    }

    /**
     * Starts empty, so getCount is 0 until setData is called.
     */
    private var content: List<HpCategoryBean.Content> = emptyList()
    private var listener: OnCateClickListener? = null

    fun setData(data: HpCategoryBean) {
        content = data.content
        notifyDataSetChanged()
    }

    fun setOnCateClickListener(listener: OnCateClickListener) {
        this.listener = listener
    }

    /**
     * Rounds up to whole pages, so columns must be above zero. With columns 4 and 10 entries: (10
     * + 7) / 8 = 2 pages. With 0 entries the count is 0.
     */
    override fun getCount() = (content.size + columns * 2 - 1) / (columns * 2)

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        // Slices out this page's entries. With columns 4, page 1 drops 8 entries and takes entries
        // 8 to 15. The last page may hold fewer.
        val pageItems = content.drop(position * columns * 2).take(columns * 2)
        // Yields at most two rows. Only the last row can be shorter than columns.
        for (rowItems in pageItems.chunked(columns)) {
            val row = LinearLayout(context)
            for (entry in rowItems) {
                val cell = LayoutInflater.from(context).inflate(R.layout.mall_item_category, row, false)
                Glide.with(context).load(entry.photo).into(cell.findViewById<ImageView>(R.id.iv_icon))
                cell.findViewById<TextView>(R.id.tv_title).text = entry.title
                // The listener is read at tap time, so one set after the pages are built still
                // applies. Without a listener a tap does nothing.
                cell.setOnClickListener { listener?.onCateClick(it, entry) }
                // Width 0 with weight 1 shares the row evenly among the cells.
                row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            // An incomplete row keeps the cell width of a full one.
            row.weightSum = columns.toFloat()
            page.addView(row)
        }
        // Returns the page itself as the key, which isViewFromObject matches by identity.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
