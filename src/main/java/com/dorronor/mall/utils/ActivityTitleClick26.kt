/*
 * On click, hands JHRoute.route the advlink of the activity bean's title, read without a null
 * check.
 */
package com.dorronor.mall.utils

import android.view.View
import com.evtano.communityclient.utils.JHRoute
import com.dorronor.mall.model.HpActivityBean

class ActivityTitleClick26(val data: HpActivityBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(data.title.advlink)
    }

}
