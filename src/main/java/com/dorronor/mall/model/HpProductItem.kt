package com.dorronor.mall.model

/**
 * One product in the qiang, pintuan, cut, tuijian, waimai_product and product lists; cate_id is
 * the product module's category.
 */
class HpProductItem(
    val cate_id: String? = null,
    val photo: String? = null,
    val title: String? = null,
    val price: String? = null
)
