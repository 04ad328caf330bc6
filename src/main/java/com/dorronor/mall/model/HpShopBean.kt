package com.dorronor.mall.model

/** from "all" lists mall shops (ShopListBean), any other value takeaway shops (HomeShopItems). */
class HpShopBean(val from: String? = null, val youhui: String? = null)
