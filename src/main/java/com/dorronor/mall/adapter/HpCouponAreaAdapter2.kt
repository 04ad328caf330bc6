package com.dorronor.mall.adapter

import com.dorronor.waimai.R

/** The wider coupon images of style stM. */
class HpCouponAreaAdapter2 : HpCouponAreaAdapter(R.layout.mall_item_coupon_wide)
