package com.dorronor.mall.model

/** Style and colour (hex without '#') handed to the list adapters. */
class HpModuleNew(val style: String? = null, val color: String? = null)
