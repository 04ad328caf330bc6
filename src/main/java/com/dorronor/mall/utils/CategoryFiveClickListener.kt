/*
 * Singleton that MallCateVpAdapter calls on a category tap. It routes the entry's link and ignores
 * the tapped view.
 */
package com.dorronor.mall.utils

import android.view.View
import com.dorronor.mall.adapter.MallCateVpAdapter
import com.dorronor.mall.model.HpCategoryBean
import com.evtano.communityclient.utils.JHRoute

/** Opens the tapped category's link. */
object CategoryFiveClickListener : MallCateVpAdapter.OnCateClickListener {
    override fun onCateClick(view: View, content: HpCategoryBean.Content) {
        JHRoute.route(content.link)
    }
}
