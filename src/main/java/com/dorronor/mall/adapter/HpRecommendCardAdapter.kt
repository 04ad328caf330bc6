/*
 * Subclasses HpProductAdapter with the card layout, forwarding colour, button and style.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpRecommendCardAdapter(style: String?, color: String?, button: String?) : HpProductAdapter(R.layout.mall_item_product_card, color, button, style)
