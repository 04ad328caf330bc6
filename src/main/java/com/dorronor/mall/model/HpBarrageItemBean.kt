/*
 * Gson model of the barrage reply. data starts as an empty DataBean, but items stays null unless
 * the reply fills it. Each item has a photo, a title and a preformatted time.
 */
package com.dorronor.mall.model

/**
 * The client/index/getBarrage reply: {"error": "0", "data": {"items": [...]}}.
 */
class HpBarrageItemBean {
    var error: String? = null
    var message: String? = null
    var data: DataBean = DataBean()

    class DataBean {
        var items: List<ItemsBean>? = null
    }

    class ItemsBean {
        var photo: String? = null
        var title: String? = null
        var format_time: String? = null
    }
}
