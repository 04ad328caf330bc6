/*
 * Rush-buy products in the card layout; button and style go as null.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpRushBuyCardAdapter(color: String?) : HpProductAdapter(R.layout.mall_item_product_card, color, null, null)
