/*
 * On click, hands JHRoute the advlink of data.content's second entry, or null if that entry is
 * null.
 */
package com.dorronor.mall.utils

import android.view.View
import com.evtano.communityclient.utils.JHRoute
import com.dorronor.mall.model.HpActivityBean

class ActivityContentClick47(val data: HpActivityBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(data.content[1]?.advlink)
    }

}
