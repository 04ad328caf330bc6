/*
 * Routes a click to a path built from Api.ROUTE_URL1, then "/life", then the message's link
 * appended as is.
 */
package com.dorronor.waimai.home.fragment

import android.view.View
import com.evtano.communityclient.model.Api
import com.evtano.communityclient.utils.JHRoute
import com.dorronor.waimai.model.HomeMsgBean

class MsgLinkClickListener(private val msgBean: HomeMsgBean) : View.OnClickListener {

    override fun onClick(view: View) {
        JHRoute.route(Api.ROUTE_URL1 + "/life" + msgBean.data.message_link)
    }

}
