package com.dorronor.common.model

import com.google.gson.annotations.SerializedName

/** lifefrom picks the list adapter ("community", "second", "job", "life", "house"). */
class HpLifeRecommendBean(
    val title: Title? = null,
    val lifefrom: String? = null,
    @SerializedName("default") val defaultX: String? = null,
    val items: List<LifeItem> = emptyList()
) {
    class Title(val photo: String? = null, val link: String? = null)
}
