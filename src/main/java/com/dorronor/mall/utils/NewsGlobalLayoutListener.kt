package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.common.model.NewsComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * On the first layout pass: a tab per news category and the chosen category's articles, with the
 * refresh layout fitted into the page's scroll view.
 */
class NewsGlobalLayoutListener(
    val rootView: View,
    val parent: ViewGroup,
    val miIndicator: MagicIndicator,
    val rvList: RecyclerView,
    val srlMain: SmartRefreshLayout,
    val data: NewsComponent
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        bindCategoryTabs(miIndicator, rvList, data.cates)
        fitInScrollView(rootView, parent, srlMain)
    }
}
