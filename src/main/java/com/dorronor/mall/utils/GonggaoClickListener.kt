/*
 * Routes data.gonggao?.link on any tap, so a missing gonggao passes null to JHRoute.
 */
package com.dorronor.mall.utils

import android.view.View
import com.dorronor.waimai.model.HomeGonggaoBean
import com.evtano.communityclient.utils.JHRoute

/** Opens the notice's link. */
class GonggaoClickListener(val data: HomeGonggaoBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(data.gonggao?.link)
    }
}
