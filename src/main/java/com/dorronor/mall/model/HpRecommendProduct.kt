package com.dorronor.mall.model

import com.google.gson.annotations.SerializedName

/** defaultX "1" shows big pictures, anything else a row per product. */
class HpRecommendProduct(
    @SerializedName("default") val defaultX: String? = null,
    val items: List<HpProductItem> = emptyList()
)
