/*
 * Holds a news module's title picture, its linked headline items and an optional micro page id;
 * the title and items default to empty.
 */
package com.dorronor.common.model

class HpNewsRecommend(
    val title: Title = Title(),
    val items: List<Item> = emptyList(),
    val micropage_id: String? = null
) {
    class Title(val photo: String? = null)

    class Item(val title: String? = null, val link: String? = null)
}
