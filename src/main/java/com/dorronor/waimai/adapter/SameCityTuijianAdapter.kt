/*
 * RecyclerView adapter that shows one plain TextView row per item title of the same-city
 * recommendation bean assigned to it.
 */
package com.dorronor.waimai.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.waimai.model.HomeSameCityInfoRecommend

/** The titles of the same-city recommendations, one line each. */
class SameCityTuijianAdapter(private val context: Context) : RecyclerView.Adapter<SameCityTuijianAdapter.ViewHolder>() {
    var sameCityInfoRecommendBean: HomeSameCityInfoRecommend? = null
        set(value) {
            field = value
            // Assigning a new bean redraws the whole list, because any number of rows may have
            // changed.
            notifyDataSetChanged()
        }

    /**
     * A null bean or null item list gives an empty list.
     */
    override fun getItemCount() = sameCityInfoRecommendBean?.items?.size ?: 0

    /**
     * Rows are bare TextViews built in code, with no layout inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An item without a title shows an empty row.
        holder.tvTitle.text = sameCityInfoRecommendBean?.items?.get(position)?.title
    }

    class ViewHolder(val tvTitle: TextView) : RecyclerView.ViewHolder(tvTitle)
}
