/*
 * Keeps an adapter's items in a growing list and turns each one into a view. onCreateViewHolder
 * inflates the subclass's layout without attaching it to the parent, and onBindViewHolder passes
 * the item at that position to bindItem together with the holder's view. addData appends to the
 * list and redraws the whole list, so earlier items stay in place.
 */
package com.dorronor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over data: subclasses give the item layout and fill one item view. */
abstract class BaseRvAdapter<T>(val context: Context) : RecyclerView.Adapter<BaseRvAdapter.ViewHolder>() {
    val data = arrayListOf<T>()

    fun addData(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    abstract fun getLayoutId(): Int

    abstract fun bindItem(itemView: View, item: T)

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindItem(holder.itemView, data[position])

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
