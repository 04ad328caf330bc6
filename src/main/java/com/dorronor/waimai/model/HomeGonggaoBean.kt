package com.dorronor.waimai.model

/** The notice is shown only when open is "1". */
class HomeGonggaoBean(val open: String? = null, val gonggao: Gonggao? = null) {
    class Gonggao(val title: String? = null, val link: String? = null)
}
