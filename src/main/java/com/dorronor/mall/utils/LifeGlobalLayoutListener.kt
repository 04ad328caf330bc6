package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.common.model.LifeComponent
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.mall.widget.dp2px
import com.dorronor.waimai.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * On the first layout pass: a tab per life category and the chosen category's entries. The refresh
 * layout, which only the page's own pull may trigger, is fitted into nestedScrollView.
 */
class LifeGlobalLayoutListener(
    val rootView: View,
    val nestedScrollView: SuperNestedScrollView,
    val srlMain: SmartRefreshLayout,
    val parent: ViewGroup,
    val data: LifeComponent
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        srlMain.setEnableRefresh(false)
        bindCategoryTabs(rootView.findViewById<MagicIndicator>(R.id.mi_indicator),
            rootView.findViewById<RecyclerView>(R.id.rvList), data.cates)
        srlMain.layoutParams = srlMain.layoutParams.apply {
            height = nestedScrollView.measuredHeight - dp2px(44, parent.context).toInt()
        }
        nestedScrollView.interceptHeight = rootView.top
    }
}
