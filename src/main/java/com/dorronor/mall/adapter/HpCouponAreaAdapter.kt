/*
 * Shows each activity content as a single image, so the item layout's root must itself be an
 * ImageView, since the inflated view is cast to one. Binding loads the content's banner through
 * Glide and sets a click that passes its advlink to JHRoute.route. The layout defaults to the
 * narrow coupon item, and subclasses can pass another.
 */
package com.dorronor.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorronor.mall.model.HpActivityBean
import com.dorronor.waimai.R
import com.evtano.communityclient.utils.JHRoute

/** The coupon images of an activity module in a row; a tap routes that entry's link. */
open class HpCouponAreaAdapter(private val layoutId: Int = R.layout.mall_item_coupon) :
    RecyclerView.Adapter<HpCouponAreaAdapter.ViewHolder>() {
    val data = arrayListOf<HpActivityBean.Content>()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as ImageView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(holder.ivCoupon.context).load(item.banner).into(holder.ivCoupon)
        holder.ivCoupon.setOnClickListener { JHRoute.route(item.advlink) }
    }

    class ViewHolder(val ivCoupon: ImageView) : RecyclerView.ViewHolder(ivCoupon)
}
