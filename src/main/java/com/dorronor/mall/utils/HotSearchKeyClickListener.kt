/*
 * Click handler for one hot-search keyword: a tap builds the mall search screen's intent and
 * starts it from the parent's context, with the keyword attached.
 */
package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorronor.mall.activity.MallSearchActivity
import com.dorronor.mall.model.HpKeywordBean

/** Searches the mall for the tapped keyword. */
class HotSearchKeyClickListener(
    val hotKey: String?,
    val parent: ViewGroup,
    val total: Int,
    val data: HpKeywordBean,
    val llHotSearch: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = parent.context
        // A null hotKey is still put, as a null KEYWORD extra.
        context.startActivity(MallSearchActivity.buildIntent(context).putExtra(MallSearchActivity.KEYWORD, hotKey))
    }
}
