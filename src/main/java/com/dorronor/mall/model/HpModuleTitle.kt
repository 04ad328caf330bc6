package com.dorronor.mall.model

/** Title image of the list modules; shown when style is "show". */
class HpModuleTitle(val style: String? = null, val photo: String? = null)
