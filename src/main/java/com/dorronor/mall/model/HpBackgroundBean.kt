package com.dorronor.mall.model

class HpBackgroundBean {
    /** Without '#', for example "ff6600". */
    var background_color: String? = null
    /** Image url. */
    var background: String? = null
}
