package com.dorronor.mall.model

/** One entry of a category bar; list entries carry the cate_id they belong to. */
class HpCate(val cate_id: String? = null, val title: String? = null)
