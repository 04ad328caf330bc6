package com.dorronor.common.adapter

import android.content.Context

/** Community posts: rows for defaultX "1", cards otherwise. */
class CommunityListAdapter(context: Context, defaultX: String?) : LifeListAdapter(context, "1" != defaultX)
