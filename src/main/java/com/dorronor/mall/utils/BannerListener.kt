package com.dorronor.mall.utils

import com.dorronor.mall.model.HpBannerBean
import com.evtano.communityclient.utils.JHRoute
import com.youth.banner.listener.OnBannerListener

/** Opens the link of the banner entry at the tapped position. */
class BannerListener(val data: HpBannerBean) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        JHRoute.route(data.content[position].advlink)
    }
}
