/*
 * Item decoration that splits one fixed gap around grid cells so that every column ends up the
 * same width.
 */
package com.dorronor.mall.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of space dp between the cells of a grid; includeEdge also puts them at the outer edges.
 */
class RvItemDecoration(context: Context, space: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    private val spacing = dp2px(space, context).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than a grid counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // Example with spacing 12 and two columns: column 0 gets left 12 and right 6, column 1
            // gets left 6 and right 12, so inner gaps add up to 12.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // Example with spacing 12 and two columns: column 0 gets left 0 and right 6, column 1
            // gets left 6 and right 0, so outer edges stay flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap, so there is none above the grid.
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
