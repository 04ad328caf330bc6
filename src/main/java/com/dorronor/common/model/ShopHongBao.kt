package com.dorronor.common.model

/**
 * Red packets given to the member: amount off, from an order total of min_amount.
 */
class ShopHongBao {
    var items: List<ItemsBean>? = null

    class ItemsBean {
        var title: String? = null
        var amount: String? = null
        var min_amount: String? = null
    }
}
