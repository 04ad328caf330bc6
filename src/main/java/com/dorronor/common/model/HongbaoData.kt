/*
 * Wraps one optional ShopHongBao, which is null until it is set.
 */
package com.dorronor.common.model

class HongbaoData {
    var hongBao: ShopHongBao? = null
}
