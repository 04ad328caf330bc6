package com.dorronor.common.adapter

import android.content.Context

/** Life topics, always as rows. */
class TopicListAdapter(context: Context, defaultX: String?, third: String) : LifeListAdapter(context, false)
