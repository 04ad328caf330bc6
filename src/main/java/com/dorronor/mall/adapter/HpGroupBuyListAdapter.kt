/*
 * Group-buy products in the small layout; without button text the button stays hidden.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpGroupBuyListAdapter(color: String?) : HpProductAdapter(R.layout.mall_item_product_small, color, null, null)
