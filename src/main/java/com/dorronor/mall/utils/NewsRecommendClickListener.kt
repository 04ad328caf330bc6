/*
 * On click, starts UniWebActivity with the intent that buildIntentForLifeChannel builds from the
 * recommendation's micropage_id. It takes the Context from the parent ViewGroup, not from the
 * clicked view.
 */
package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import com.dorronor.common.model.HpNewsRecommend
import com.dorronor.waimai.activity.UniWebActivity

class NewsRecommendClickListener(val parent: ViewGroup, val newsRecommend: HpNewsRecommend) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = parent.context
        context.startActivity(UniWebActivity.buildIntentForLifeChannel(context, newsRecommend.micropage_id))
    }

}
