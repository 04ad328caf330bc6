/*
 * Model of the same-city block: a header with style, photo and link, and item titles.
 */
package com.dorronor.waimai.model

class HomeSameCityInfoRecommend(val title: Title? = null, val items: List<Item> = emptyList()) {
    class Title(val style: String? = null, val photo: String? = null, val link: String? = null)

    class Item(val title: String? = null)
}
