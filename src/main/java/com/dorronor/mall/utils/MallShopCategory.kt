package com.dorronor.mall.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.mall.adapter.RvNearbyAdapter
import com.dorronor.mall.model.ShopListBean
import com.dorronor.mall.widget.SuperNestedScrollView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The mall shop list of a "shop" module with from "all": the category bar in anchor and the shops
 * of the chosen category in recyclerView. Choosing a category scrolls the page to the module, which
 * sits totalHeight down the page.
 */
class MallShopCategory(
    val context: Context,
    val view: View,
    val anchor: View,
    val totalHeight: Int,
    val mallData: ShopListBean?
) {
    private val adapter = RvNearbyAdapter(context, null)
    var recyclerView: RecyclerView? = null
        set(value) {
            field = value
            value?.layoutManager = LinearLayoutManager(context)
            value?.adapter = adapter
        }
    var refreshLayout: SmartRefreshLayout? = null
    var nestedScrollView: SuperNestedScrollView? = null

    init {
        val shops = mallData?.items.orEmpty()
        adapter.addItemDataList(shops)
        fillCategoryBar(anchor, mallData?.cates.orEmpty()) { cateId ->
            adapter.setItemDataList(if (cateId == null) shops else shops.filter { it.cate_id == cateId })
            nestedScrollView?.scrollTo(0, totalHeight)
        }
    }
}
