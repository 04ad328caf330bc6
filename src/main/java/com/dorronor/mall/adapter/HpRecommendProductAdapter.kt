package com.dorronor.mall.adapter

import android.content.Context
import com.dorronor.mall.model.HpProductItem
import com.dorronor.waimai.R

/** Takeaway products: big pictures for defaultX "1", a row per product otherwise. */
class HpRecommendProductAdapter(context: Context, defaultX: String?) : HpProductAdapter(
    if ("1" == defaultX) R.layout.mall_item_product_big else R.layout.mall_item_product_small, null, null, null
) {
    fun addData(items: List<HpProductItem>) {
        data.addAll(items)
        notifyDataSetChanged()
    }
}
