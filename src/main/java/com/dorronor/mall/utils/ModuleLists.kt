package com.dorronor.mall.utils

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.common.adapter.LifeListAdapter
import com.dorronor.common.model.NewsComponent
import com.dorronor.mall.model.HpCate
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.mall.widget.dp2px
import com.dorronor.waimai.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Fills bar (a LinearLayout) with an "all" tab and one tab per category. A tap marks its tab and
 * hands on the chosen cate_id, null for "all".
 */
internal fun fillCategoryBar(bar: View, cates: List<HpCate>, onPick: (String?) -> Unit) {
    val tabs = bar as? LinearLayout ?: return
    tabs.removeAllViews()
    val ids = listOf<String?>(null) + cates.map { it.cate_id }
    val titles = listOf(bar.context.getString(R.string.hpm_all)) + cates.map { it.title.orEmpty() }
    val padding = dp2px(12, bar.context).toInt()
    titles.forEachIndexed { index, title ->
        val tab = TextView(bar.context)
        tab.text = title
        tab.gravity = Gravity.CENTER
        tab.setPadding(padding, 0, padding, 0)
        tab.setTextColor(if (index == 0) Color.parseColor("#FF6600") else Color.DKGRAY)
        tab.setOnClickListener {
            for (i in 0 until tabs.childCount) {
                (tabs.getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#FF6600") else Color.DKGRAY)
            }
            onPick(ids[index])
        }
        tabs.addView(tab, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

/**
 * As ShopLayoutListener does for shops: when the page's scroll view is llModule's grandparent, the
 * module's refresh layout fills it less the 44dp bar, and the page scrolls to the module before
 * its list scrolls.
 */
internal fun fitInScrollView(module: View, parent: ViewGroup, srlMain: SmartRefreshLayout): SuperNestedScrollView? {
    val scrollView = parent.parent?.parent as? SuperNestedScrollView ?: return null
    srlMain.layoutParams = srlMain.layoutParams.apply {
        height = scrollView.measuredHeight - dp2px(44, parent.context).toInt()
    }
    scrollView.interceptHeight = module.top
    return scrollView
}

/** One tab per category on the indicator; the list shows the chosen category, the first at start. */
internal fun bindCategoryTabs(indicator: MagicIndicator, rvList: RecyclerView, cates: List<NewsComponent.Cate>) {
    val adapter = LifeListAdapter(rvList.context, false)
    rvList.layoutManager = LinearLayoutManager(rvList.context)
    rvList.adapter = adapter
    val show = { index: Int ->
        indicator.onPageSelected(index)
        adapter.data.clear()
        adapter.addData(cates[index].items)
    }
    indicator.setTitles(cates.map { it.title.orEmpty() }) { show(it) }
    if (cates.isNotEmpty()) show(0)
}
