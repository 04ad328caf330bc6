package com.dorronor.common.model

/** The life list module: its categories, each with the entries listed under its tab. */
class LifeComponent(val cates: List<NewsComponent.Cate> = emptyList())
