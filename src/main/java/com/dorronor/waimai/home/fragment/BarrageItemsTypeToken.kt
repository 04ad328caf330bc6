/*
 * Gson type token for the generic type BaseItems of barrage item beans.
 */
package com.dorronor.waimai.home.fragment

import com.dorronor.mall.model.BaseItems
import com.dorronor.mall.model.HpBarrageItemBean
import com.google.gson.reflect.TypeToken

class BarrageItemsTypeToken : TypeToken<BaseItems<HpBarrageItemBean.ItemsBean>>()
