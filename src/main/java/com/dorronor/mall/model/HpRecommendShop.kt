package com.dorronor.mall.model

import com.dorronor.waimai.model.HomeShopItems

/** youhui "1" shows each shop's offers. */
class HpRecommendShop(val youhui: String? = null, val items: List<HomeShopItems.Shop> = emptyList())
