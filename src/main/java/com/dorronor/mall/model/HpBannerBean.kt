/*
 * Banner module data. BannerListener routes content[position].advlink, and banner defaults to
 * empty.
 */
package com.dorronor.mall.model

class HpBannerBean(
    val adminClass: String? = null,
    val background_color: String? = null,
    val content: List<Content> = emptyList()
) {
    class Content(val banner: String = "", val advlink: String? = null)
}
