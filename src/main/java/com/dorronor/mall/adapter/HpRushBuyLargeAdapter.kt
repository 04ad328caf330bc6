/*
 * Rush-buy products in the big layout; button and style go as null.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpRushBuyLargeAdapter(color: String?) : HpProductAdapter(R.layout.mall_item_product_big, color, null, null)
