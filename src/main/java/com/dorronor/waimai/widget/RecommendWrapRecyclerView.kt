/*
 * Any adapter set on this view is wrapped in HeaderAdapter, which lists the header views first and
 * the set adapter's items after them, shifting positions by the header count. A full data-set
 * change in the set adapter is passed on to the wrapper, and adding a header refreshes the
 * wrapper.
 */
package com.dorronor.waimai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that shows header views above its adapter's items. */
class RecommendWrapRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val headers = arrayListOf<View>()
    /**
     * The adapter given to setAdapter; HeaderAdapter delegates every non-header position to it.
     */
    private var inner: Adapter<ViewHolder>? = null

    @Suppress("UNCHECKED_CAST")
    override fun setAdapter(adapter: Adapter<*>?) {
        inner = adapter as Adapter<ViewHolder>?
        val wrapper = if (adapter == null) null else HeaderAdapter()
        adapter?.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onChanged() {
                wrapper?.notifyDataSetChanged()
            }
        })
        super.setAdapter(wrapper)
    }

    fun addHeaderView(view: View) {
        headers.add(view)
        // adapter here is the HeaderAdapter handed to super, so the new header shows at once; with
        // no adapter set nothing is refreshed until one is.
        adapter?.notifyDataSetChanged()
    }

    private inner class HeaderAdapter : Adapter<ViewHolder>() {
        /**
         * Two headers and five items give 7; with no inner adapter only the headers count.
         */
        override fun getItemCount() = headers.size + (inner?.itemCount ?: 0)

        // Headers take the negative view types -1, -2, ...
        override fun getItemViewType(position: Int) =
            if (position < headers.size) -1 - position else inner!!.getItemViewType(position - headers.size)

        /**
         * Maps the view type back to its header: -1 gives headers[0], -2 gives headers[1]. This
         * relies on the inner adapter using only view types of zero or more.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            if (viewType < 0) object : ViewHolder(headers[-1 - viewType]) {} else inner!!.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Header holders already hold their view, so nothing is bound for them; with two
            // headers, position 3 binds inner item 1.
            if (position >= headers.size) inner!!.onBindViewHolder(holder, position - headers.size)
        }
    }
}
