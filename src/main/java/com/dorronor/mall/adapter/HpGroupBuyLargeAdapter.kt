/*
 * Group-buy products in the big layout; the button shows whenever its text is non-empty.
 */
package com.dorronor.mall.adapter

import com.dorronor.waimai.R

class HpGroupBuyLargeAdapter(color: String?, button: String?) : HpProductAdapter(R.layout.mall_item_product_big, color, button, null)
