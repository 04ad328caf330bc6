/*
 * Keyword module data: text and background colours and a list of keywords.
 */
package com.dorronor.mall.model

class HpKeywordBean(
    val color: String? = null,
    val background_color: String? = null,
    val content: List<HpKeywordContent> = emptyList()
) {
    class HpKeywordContent(val keyword: String? = null)
}
