package com.dorronor.common.adapter

import android.content.Context

/** Houses: rows in the vertical list of defaultX "1", cards in the horizontal one otherwise. */
class HouseListAdapter(context: Context, defaultX: String?) : LifeListAdapter(context, "1" != defaultX)
