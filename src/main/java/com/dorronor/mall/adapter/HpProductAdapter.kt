/*
 * Binds each product to four views that every holder looks up once, so every layout passed in
 * needs the ids iv_photo, tv_title, tv_price and tv_button. The photo loads through Glide, and the
 * price is shown with a ¥ in front. The button text, its visibility and the price colour come from
 * the constructor values, which are the same for every row of one adapter.
 */
package com.dorronor.mall.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorronor.common.utils.parseColor
import com.dorronor.mall.model.HpProductItem

/**
 * Products with picture, title and price in the given item layout. The price and the button take
 * color (hex without '#'); the button shows the button text unless there is none or style is "0".
 */
open class HpProductAdapter(
    private val layoutId: Int,
    private val color: String?,
    private val button: String?,
    private val style: String?
) : RecyclerView.Adapter<HpProductAdapter.ViewHolder>() {
    val data = arrayListOf<HpProductItem>()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        Glide.with(holder.itemView.context).load(item.photo).into(holder.ivPhoto)
        holder.tvTitle.text = item.title
        holder.tvPrice.text = "¥${item.price}"
        holder.tvButton.text = button
        // For example, button "Buy" shows with style "1" or a null style, but is hidden with style
        // "0" or with an empty or null button.
        holder.tvButton.visibility = if (TextUtils.isEmpty(button) || "0" == style) View.GONE else View.VISIBLE
        // Without a color, the price and button keep the colours set by the layout.
        if (!TextUtils.isEmpty(color)) {
            // For example, "ff5000" becomes "#ff5000". A value parseColor rejects gives
            // transparent, which applies to the button background as well.
            holder.tvPrice.setTextColor(parseColor("#$color"))
            holder.tvButton.setBackgroundColor(parseColor("#$color"))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhoto: ImageView = view.findViewById(com.dorronor.waimai.R.id.iv_photo)
        val tvTitle: TextView = view.findViewById(com.dorronor.waimai.R.id.tv_title)
        val tvPrice: TextView = view.findViewById(com.dorronor.waimai.R.id.tv_price)
        val tvButton: TextView = view.findViewById(com.dorronor.waimai.R.id.tv_button)
    }
}
