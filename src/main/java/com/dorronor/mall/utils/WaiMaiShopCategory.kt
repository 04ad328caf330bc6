package com.dorronor.mall.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.mall.adapter.RvNearbyAdapter
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.waimai.model.HomeShopItems
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The takeaway shop list of a "shop" module: the category bar in anchor and, once setRecyclerView
 * is called, the shops of the chosen category. Choosing a category scrolls the page to the module,
 * which sits totalHeight down the page.
 */
class WaiMaiShopCategory(
    val context: Context,
    val view: View,
    val anchor: View,
    val from: String?,
    val totalHeight: Int,
    val waimaiData: HomeShopItems?
) {
    private var adapter: RvNearbyAdapter? = null
    var refreshLayout: SmartRefreshLayout? = null
    var nestedScrollView: SuperNestedScrollView? = null

    init {
        val shops = waimaiData?.items.orEmpty()
        fillCategoryBar(anchor, waimaiData?.cates.orEmpty()) { cateId ->
            adapter?.setItemDataList(if (cateId == null) shops else shops.filter { it.cate_id == cateId })
            nestedScrollView?.scrollTo(0, totalHeight)
        }
    }

    /** youhui "1" shows each shop's offers. */
    fun setRecyclerView(youhui: String?, recyclerView: RecyclerView) {
        val adapter = RvNearbyAdapter(context, youhui)
        adapter.addItemDataList(waimaiData?.items.orEmpty())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        this.adapter = adapter
    }
}
