/*
 * Chooses the card or row layout from the flag fixed at construction. Each view is filled from a
 * LifeItem: the photo is loaded through Glide, and the title, intro and price are set as text.
 * Items that are not LifeItem, including null, leave the view untouched, so a recycled view keeps
 * whatever it last showed.
 */
package com.dorronor.common.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorronor.common.model.LifeItem
import com.dorronor.waimai.R

/** Life entries as rows (picture, title, intro, price) or, with card, as grid cards. */
open class LifeListAdapter(context: Context, private val card: Boolean) : BaseRvAdapter<Any?>(context) {

    override fun getLayoutId() = if (card) R.layout.item_life_card else R.layout.item_life_row

    override fun bindItem(itemView: View, item: Any?) {
        val lifeItem = item as? LifeItem ?: return
        Glide.with(context).load(lifeItem.photo).into(itemView.findViewById<ImageView>(R.id.iv_photo))
        itemView.findViewById<TextView>(R.id.tv_title).text = lifeItem.title
        itemView.findViewById<TextView>(R.id.tv_intro).text = lifeItem.intro
        itemView.findViewById<TextView>(R.id.tv_price).text = lifeItem.price
    }
}
