/*
 * Bargain products in the small layout; style is passed last to the base.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpBargainListAdapter(style: String?, color: String?, button: String?) : HpProductAdapter(R.layout.mall_item_product_small, color, button, style)
