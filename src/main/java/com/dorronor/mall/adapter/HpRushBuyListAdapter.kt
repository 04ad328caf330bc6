/*
 * Rush-buy products in the small layout; button and style go as null.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpRushBuyListAdapter(color: String?) : HpProductAdapter(R.layout.mall_item_product_small, color, null, null)
