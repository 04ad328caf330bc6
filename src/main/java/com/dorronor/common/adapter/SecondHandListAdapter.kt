package com.dorronor.common.adapter

import android.content.Context

/** Second-hand offers: cards for defaultX "1", rows otherwise. */
class SecondHandListAdapter(context: Context, defaultX: String?) : LifeListAdapter(context, "1" == defaultX)
