/*
 * On click, hands JHRoute.route the advlink of content[0], or null when that entry is null.
 */
package com.dorronor.mall.utils

import android.view.View
import com.evtano.communityclient.utils.JHRoute
import com.dorronor.mall.model.HpActivityBean

class ActivityContentClick20(val data: HpActivityBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(data.content[0]?.advlink)
    }

}
