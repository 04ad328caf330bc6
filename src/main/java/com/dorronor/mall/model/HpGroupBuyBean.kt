/*
 * Group-buy module data: title, products and button, with "default" and "new" mapped to defaultX
 * and newX.
 */
package com.dorronor.mall.model

import com.google.gson.annotations.SerializedName

class HpGroupBuyBean(
    val title: HpModuleTitle = HpModuleTitle(),
    val items: List<HpProductItem> = emptyList(),
    @SerializedName("default") val defaultX: String? = null,
    @SerializedName("new") val newX: HpModuleNew = HpModuleNew(),
    val button: String? = null
)
