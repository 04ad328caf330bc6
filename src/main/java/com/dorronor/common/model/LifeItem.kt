package com.dorronor.common.model

/** One entry of a life list: a post, a second-hand offer, a job, a topic or a house. */
class LifeItem(val title: String? = null, val photo: String? = null, val price: String? = null, val intro: String? = null)
