/*
 * Answers each list-update callback by having the wrapped adapter rebind all its rows.
 */
package com.dorronor.waimai.home.fragment

import androidx.recyclerview.widget.RecyclerView

class AdapterNotifyListener(private val listAdapter: RecyclerView.Adapter<*>) : UpdateListListener {

    override fun onUpdateList() {
        listAdapter.notifyDataSetChanged()
    }

}
