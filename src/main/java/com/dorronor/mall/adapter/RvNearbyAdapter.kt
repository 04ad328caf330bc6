/*
 * Keeps an in-memory list of shops and binds each to a row showing the logo, title and intro. The
 * row also carries its offers line. Callers either append a batch or replace the whole list, and
 * each change redraws all rows. The youhui flag is fixed at construction and gates whether the
 * offers line shows.
 */
package com.dorronor.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorronor.waimai.R
import com.dorronor.waimai.model.HomeShopItems

/** Shops with logo, name and intro; with youhui "1" each also shows its offers. */
class RvNearbyAdapter(private val context: Context, private val youhui: String?) :
    RecyclerView.Adapter<RvNearbyAdapter.ViewHolder>() {
    /**
     * The only backing store. getItemCount and onBindViewHolder both read it.
     */
    private val items = arrayListOf<HomeShopItems.Shop>()

    /**
     * Appends after the existing shops, for paging. An empty list still triggers a full redraw.
     */
    fun addItemDataList(list: List<HomeShopItems.Shop>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears first, then reuses the append path, so a replace makes a single redraw call.
     */
    fun setItemDataList(list: List<HomeShopItems.Shop>) {
        items.clear()
        addItemDataList(list)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.mall_item_nearby_shop, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shop = items[position]
        Glide.with(context).load(shop.logo).into(holder.ivLogo)
        holder.tvTitle.text = shop.title
        holder.tvIntro.text = shop.intro
        // Joins the offers with two spaces. ["A", "B"] becomes "A  B".
        holder.tvHuodong.text = shop.huodong.joinToString("  ")
        // Shown only when youhui is "1" and the shop has offers. Youhui "1" with no offers, or any
        // other youhui value, hides the line and frees its space.
        holder.tvHuodong.visibility = if ("1" == youhui && shop.huodong.isNotEmpty()) View.VISIBLE else View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivLogo: ImageView = view.findViewById(R.id.iv_logo)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvIntro: TextView = view.findViewById(R.id.tv_intro)
        val tvHuodong: TextView = view.findViewById(R.id.tv_huodong)
    }
}
