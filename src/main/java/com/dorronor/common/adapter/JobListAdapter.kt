package com.dorronor.common.adapter

import android.content.Context

/** Jobs, always as rows. */
class JobListAdapter(context: Context, defaultX: String?) : LifeListAdapter(context, false)
