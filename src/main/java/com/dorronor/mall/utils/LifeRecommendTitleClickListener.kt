package com.dorronor.mall.utils

import android.view.View
import com.dorronor.common.model.HpLifeRecommendBean
import com.evtano.communityclient.utils.JHRoute

/** Opens the link of the life recommendation's ad image. */
class LifeRecommendTitleClickListener(val title: HpLifeRecommendBean.Title) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(title.link)
    }
}
