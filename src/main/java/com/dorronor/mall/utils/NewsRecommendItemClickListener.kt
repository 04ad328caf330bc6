package com.dorronor.mall.utils

import com.dorronor.common.model.HpNewsRecommend
import com.dorronor.common.widget.UPMarqueeView
import com.evtano.communityclient.utils.JHRoute

/** Opens the link of the tapped marquee item. */
object NewsRecommendItemClickListener : UPMarqueeView.OnItemClickListener {
    override fun onItemClick(position: Int, item: HpNewsRecommend.Item) {
        JHRoute.route(item.link)
    }
}
