/*
 * Routes every tap to mall/cut/index.html appended to Api.URL, whichever view was tapped.
 */
package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import com.evtano.communityclient.model.Api
import com.evtano.communityclient.utils.JHRoute

/** Opens the bargain list page. */
class BargainTitleClickListener(val parent: ViewGroup) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(Api.URL + "mall/cut/index.html")
    }
}
