package com.dorronor.mall.model

/** Goods of the "product" module, with the categories its bar shows. */
class GoodsBean(val cates: List<HpCate> = emptyList(), val items: List<HpProductItem> = emptyList())
