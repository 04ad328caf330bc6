package com.dorronor.mall.model

import com.dorronor.waimai.model.HomeShopItems

/** Mall shops of the "shop" module, with the categories its bar shows. */
class ShopListBean(val cates: List<HpCate> = emptyList(), val items: List<HomeShopItems.Shop> = emptyList())
