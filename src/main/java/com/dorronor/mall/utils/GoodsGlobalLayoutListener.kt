package com.dorronor.mall.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorronor.mall.adapter.HpProductAdapter
import com.dorronor.mall.model.GoodsBean
import com.dorronor.mall.model.HpGoodsBean
import com.dorronor.waimai.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * On the first layout pass: the category bar and a two-column grid of the chosen category's goods,
 * priced in the module's colour, with the refresh layout fitted into the page's scroll view.
 */
class GoodsGlobalLayoutListener(
    val rootView: View,
    val parent: ViewGroup,
    val llGoodsCategory: View,
    val goodsBean: GoodsBean?,
    val data: HpGoodsBean,
    val rvShopGoods: RecyclerView,
    val srlMain: SmartRefreshLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val goods = goodsBean?.items.orEmpty()
        val adapter = HpProductAdapter(R.layout.mall_item_product_card, data.newX.color, null, data.newX.style)
        adapter.data.addAll(goods)
        rvShopGoods.layoutManager = GridLayoutManager(parent.context, 2)
        rvShopGoods.adapter = adapter
        val scrollView = fitInScrollView(rootView, parent, srlMain)
        fillCategoryBar(llGoodsCategory, goodsBean?.cates.orEmpty()) { cateId ->
            adapter.data.clear()
            adapter.data.addAll(if (cateId == null) goods else goods.filter { it.cate_id == cateId })
            adapter.notifyDataSetChanged()
            scrollView?.scrollTo(0, rootView.top)
        }
    }
}
