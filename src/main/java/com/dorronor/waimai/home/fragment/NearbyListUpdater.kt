/*
 * Rebinds the nearby list on each update callback, doing nothing if the view is null or holds
 * another adapter type.
 */
package com.dorronor.waimai.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dorronor.mall.adapter.RvNearbyAdapter

class NearbyListUpdater(private val recyclerView: RecyclerView?) : UpdateListListener {

    override fun onUpdateList() {
        (recyclerView?.adapter as? RvNearbyAdapter)?.notifyDataSetChanged()
    }


}
