/*
 * RxJava mapping step that parses a raw response string into a barrage bean with Gson.
 */
package com.dorronor.waimai.home.fragment

import com.dorronor.mall.model.HpBarrageItemBean
import com.google.gson.Gson
import io.reactivex.functions.Function

/**
 * Reads the raw client/index/getBarrage body: {"error": "0", "data": {"items": [...]}}.
 */
class BarrageMapper : Function<String, HpBarrageItemBean> {

    override fun apply(json: String): HpBarrageItemBean {
        // Malformed JSON makes Gson throw, which ends the stream with an error.
        return Gson().fromJson(json, HpBarrageItemBean::class.java)
    }

}
