/*
 * Activity module data. Gson maps the JSON key "default" to defaultX. The click listeners route
 * title.advlink, or content[n].advlink for a fixed n.
 */
package com.dorronor.mall.model

import com.google.gson.annotations.SerializedName

class HpActivityBean(
    @SerializedName("default") val defaultX: String? = null,
    val title: Title = Title(),
    val content: List<Content> = emptyList(),
    val background_color: String? = null,
    val show_line: String? = null
) {
    class Title(val banner: String? = null, val style: String? = null, val advlink: String? = null)

    class Content(val banner: String? = null, val advlink: String? = null)
}
