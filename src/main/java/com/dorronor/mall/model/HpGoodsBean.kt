/*
 * Holds only the style and colour read from the JSON key "new".
 */
package com.dorronor.mall.model

import com.google.gson.annotations.SerializedName

class HpGoodsBean(@SerializedName("new") val newX: HpModuleNew = HpModuleNew())
