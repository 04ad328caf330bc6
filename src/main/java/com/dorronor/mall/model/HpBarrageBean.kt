package com.dorronor.mall.model

class HpBarrageBean {
    /** "1" shows the logo beside the barrage. */
    var show_face: String? = null
}
