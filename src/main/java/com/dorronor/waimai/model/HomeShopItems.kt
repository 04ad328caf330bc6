package com.dorronor.waimai.model

import com.dorronor.mall.model.HpCate

/** Takeaway shops of the "shop" module, with the categories its bar shows. */
class HomeShopItems(val cates: List<HpCate> = emptyList(), val items: List<Shop> = emptyList()) {
    class Shop(
        val cate_id: String? = null,
        val title: String? = null,
        val logo: String? = null,
        val intro: String? = null,
        val huodong: List<String> = emptyList()
    )
}
