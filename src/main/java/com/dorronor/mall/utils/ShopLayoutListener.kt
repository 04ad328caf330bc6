/*
 * Waits for the first global layout of view. It then builds a shop category controller placed at
 * view's top offset and links it to the shop RecyclerView, the refresh layout and an enclosing
 * SuperNestedScrollView. data.from selects the controller: "all" gets MallShopCategory with
 * mallData, and any other value gets WaiMaiShopCategory with waimaiData and data.youhui.
 */
package com.dorronor.mall.utils

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.mall.model.HpShopBean
import com.dorronor.mall.model.ShopListBean
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.mall.widget.dp2px
import com.dorronor.waimai.model.HomeShopItems
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ShopLayoutListener(
        val view: View,
        val data: HpShopBean,
        val parent: ViewGroup,
        val anchor: View,
        val mallData: ShopListBean?,
        val rvShops: RecyclerView,
        val srlMain: SmartRefreshLayout,
        val waimaiData: HomeShopItems?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters first so this setup runs only once; otherwise every later layout pass would
        // build another category.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // view.top is measured from view's direct parent and only holds a real value after layout
        // has run.
        val totalHeight = view.top

        Log.d("hpm", "总高度 == $totalHeight")
        if (data.from == "all") {
            val category = MallShopCategory(parent.context, view, anchor, totalHeight, mallData = mallData)
            category.recyclerView = rvShops
            category.refreshLayout = srlMain
            // The scroll view is expected three levels up; if that ancestor is not a
            // SuperNestedScrollView, the sizing and intercept steps are skipped.
            val scrollView = parent.parent.parent
            if (scrollView is SuperNestedScrollView) {
                srlMain.layoutParams = srlMain.layoutParams.apply {
                    // Sets the refresh layout to the scroll view's measured height minus 44dp; for
                    // example, 1920 px less 132 px at density 3 gives 1788 px.
                    height = scrollView.measuredHeight - dp2px(44, parent.context).toInt()
                }
                scrollView.interceptHeight = totalHeight
                category.nestedScrollView = scrollView
            }
        } else {
            val category = WaiMaiShopCategory(parent.context, view, anchor, data.from, totalHeight, waimaiData)
            category.setRecyclerView(data.youhui, rvShops)
            category.refreshLayout = srlMain
            val scrollView = parent.parent.parent
            if (scrollView is SuperNestedScrollView) {
                srlMain.layoutParams = srlMain.layoutParams.apply {
                    height = scrollView.measuredHeight - dp2px(44, parent.context).toInt()
                }
                scrollView.interceptHeight = totalHeight
                category.nestedScrollView = scrollView
            }
        }
    }
}
