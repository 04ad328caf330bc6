/*
 * Click handler for the same-city header: a tap routes to the header title's link.
 */
package com.dorronor.mall.utils

import android.view.View
import com.dorronor.waimai.model.HomeSameCityInfoRecommend
import com.evtano.communityclient.utils.JHRoute

/** Opens the link of the same-city header. */
class SameCityHeadClickListener(val bean: HomeSameCityInfoRecommend) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A bean without a title passes a null link to JHRoute.
        JHRoute.route(bean.title?.link)
    }
}
