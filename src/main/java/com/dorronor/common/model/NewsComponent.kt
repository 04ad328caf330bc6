package com.dorronor.common.model

/** The news module: its categories, each with the articles listed under its tab. */
class NewsComponent(val cates: List<Cate> = emptyList()) {
    class Cate(val title: String? = null, val items: List<LifeItem> = emptyList())
}
