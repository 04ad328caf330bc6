/*
 * Category module data. MallCateVpAdapter shows each Content's photo and title, and the click
 * listeners route its link.
 */
package com.dorronor.mall.model

import com.google.gson.annotations.SerializedName

class HpCategoryBean(
    @SerializedName("default") val defaultX: String? = null,
    val background_color: String? = null,
    val content: List<Content> = emptyList()
) {
    class Content(val title: String? = null, val photo: String? = null, val link: String? = null)
}
