/*
 * Click handler for a home page title: each tap hands JHRoute the tuan/shop.html path joined to
 * the base address in Api.URL.
 */
package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import com.evtano.communityclient.model.Api
import com.evtano.communityclient.utils.JHRoute

/** Opens the group-buy home, a native page. */
class GroupBuyTitleClickListener(val parent: ViewGroup) : View.OnClickListener {
    override fun onClick(v: View?) {
        JHRoute.route(Api.URL + "tuan/shop.html")
    }
}
