/*
 * Builds the view for each home-page module from its data bean and returns it for the caller to
 * add; views inflated under `parent` use attachToRoot false, so they carry the parent's layout
 * params but are not attached yet. Most methods follow one path: inflate a layout, show or hide a
 * title image from the bean's style and photo or banner, pick a layout manager and adapter from
 * the `defaultX` string, attach click listeners that hold the bean, then apply a non-empty
 * `background_color`. The shop, goods, news and life modules leave list filling to a global-layout
 * listener registered on the root, so that work runs only after the view is laid out. Apart from
 * `TAG` the object keeps no state, so the methods can be called in any order.
 */
package com.dorronor.mall.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dorronor.common.adapter.BaseRvAdapter
import com.dorronor.common.adapter.CommunityListAdapter
import com.dorronor.common.adapter.HouseListAdapter
import com.dorronor.common.adapter.JobListAdapter
import com.dorronor.common.adapter.SecondHandListAdapter
import com.dorronor.common.adapter.TopicListAdapter
import com.dorronor.common.model.HpLifeRecommendBean
import com.dorronor.common.model.HpNewsRecommend
import com.dorronor.common.model.LifeComponent
import com.dorronor.common.model.NewsComponent
import com.dorronor.common.utils.parseColor
import com.dorronor.common.widget.UPMarqueeView
import com.dorronor.mall.adapter.HpBargainCardAdapter
import com.dorronor.mall.adapter.HpBargainLargeAdapter
import com.dorronor.mall.adapter.HpBargainListAdapter
import com.dorronor.mall.adapter.HpCouponAreaAdapter
import com.dorronor.mall.adapter.HpCouponAreaAdapter2
import com.dorronor.mall.adapter.HpGroupBuyCardAdapter
import com.dorronor.mall.adapter.HpGroupBuyLargeAdapter
import com.dorronor.mall.adapter.HpGroupBuyListAdapter
import com.dorronor.mall.adapter.HpRecommendCardAdapter
import com.dorronor.mall.adapter.HpRecommendLargeAdapter
import com.dorronor.mall.adapter.HpRecommendListAdapter
import com.dorronor.mall.adapter.HpRecommendProductAdapter
import com.dorronor.mall.adapter.HpRushBuyCardAdapter
import com.dorronor.mall.adapter.HpRushBuyLargeAdapter
import com.dorronor.mall.adapter.HpRushBuyListAdapter
import com.dorronor.mall.adapter.MallCateVpAdapter
import com.dorronor.mall.adapter.RvNearbyAdapter
import com.dorronor.mall.model.GoodsBean
import com.dorronor.mall.model.HpActivityBean
import com.dorronor.mall.model.HpBannerBean
import com.dorronor.mall.model.HpBargainBean
import com.dorronor.mall.model.HpCategoryBean
import com.dorronor.mall.model.HpGoodsBean
import com.dorronor.mall.model.HpGroupBuyBean
import com.dorronor.mall.model.HpKeywordBean
import com.dorronor.mall.model.HpRecommendBean
import com.dorronor.mall.model.HpRecommendProduct
import com.dorronor.mall.model.HpRecommendShop
import com.dorronor.mall.model.HpRushBuyBean
import com.dorronor.mall.model.HpShopBean
import com.dorronor.mall.model.ShopListBean
import com.dorronor.mall.widget.dp2px
import com.dorronor.mall.widget.RvItemDecoration
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.waimai.R
import com.dorronor.waimai.adapter.SameCityTuijianAdapter
import com.dorronor.waimai.model.HomeGonggaoBean
import com.dorronor.waimai.model.HomeSameCityInfoRecommend
import com.dorronor.waimai.model.HomeShopItems
import com.dorronor.waimai.utils.GlideImageLoader
import com.dorronor.waimai.widget.RecommendWrapRecyclerView
import com.evtano.communityclient.utils.Utils
import com.liaoinstan.springview.utils.DensityUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner

import java.util.ArrayList

import kotlin.DeprecationLevel
import kotlin.math.ceil

import net.lucode.hackware.magicindicator.MagicIndicator

object HpModuleParser {

    /**
     * Holds the object's canonical class name.
     */
    private val TAG = HpModuleParser::class.java.canonicalName

    /**
     * Builds one `TextView` per keyword in the horizontal row, in the bean's order, each tinted
     * with `data.color`. Every view gets its own click listener holding its keyword, the parent,
     * the keyword count, the whole bean and the row, so a tap has access to the entire module.
     * With empty `content` the row stays empty but the root is still returned.
     */
    fun parseHotSearchKey(parent: ViewGroup, data: HpKeywordBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_hotsearch_key, parent, false)
        val llHotSearch = rootView.findViewById<LinearLayout>(R.id.ll_hot_search)
        // Clears any children the layout file placed in the row, so it holds only the keyword
        // views built below.
        llHotSearch.removeAllViews()
        val total = data.content.size
        data.content.forEachIndexed { index, hpKeywordContent ->
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Converts 8 dp to pixels for the current screen and truncates the result; at density
            // 3 each side gets 24 px.
            params.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.context.resources.displayMetrics).toInt()
            params.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.context.resources.displayMetrics).toInt()
            // Zeroing the first start margin and the last end margin keeps the row flush with its
            // edges while neighbours stay 16 dp apart. With a single keyword, index 0 is also
            // `total - 1`, so both margins become 0.
            if (index == 0) {
                params.marginStart = 0
            }
            if (index == total - 1) {
                params.marginEnd = 0
            }
            val hotKey = hpKeywordContent.keyword
            val tvHotKey = TextView(parent.context)
            tvHotKey.text = hotKey
            // `data.color` is expected to be hex digits without a leading '#'. `Color.parseColor`
            // throws `IllegalArgumentException` for any string it cannot read, which aborts the
            // whole module.
            tvHotKey.setTextColor(Color.parseColor("#${data.color}"))
            tvHotKey.layoutParams = params
            tvHotKey.setOnClickListener(HotSearchKeyClickListener(hotKey, parent, total, data, llHotSearch))
            llHotSearch.addView(tvHotKey)
        }
        // The background is set only for a non-null, non-empty value; otherwise the layout's own
        // background stays.
        data.background_color?.let {
            if (!TextUtils.isEmpty(it)) {
                rootView.setBackgroundColor(Utils.parseColor(it))
            }
        }
        return rootView
    }

    /**
     * Builds a paged category grid with a row of page dots. `defaultX` "four" pages 8 entries at a
     * time and "five" pages 10, which is two rows per page in each case. Any other `defaultX`
     * leaves the pager without an adapter and adds no dots, so the dot row is hidden, although the
     * height rule above still applies.
     */
    fun parseCategory(parent: ViewGroup, data: HpCategoryBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_category, parent, false)
        // This is the parent-typed params object created during inflation. It is changed and then
        // set back, so the new height takes effect.
        val layoutParams = rootView.layoutParams
        val itemHeight = parent.context.resources.getDimensionPixelSize(R.dimen.dp_104)
        // Entries that fit one row (four for "four", five otherwise) get a single row of
        // itemHeight. Anything else, including an empty list, gets two rows less 16 dp, i.e.
        // 2 * itemHeight - 16 dp.
        layoutParams.height = if (data.content.size in (1..(if (data.defaultX == "four") 4 else 5))) {
            itemHeight
        } else itemHeight * 2 - DensityUtil.dip2px(parent.context, 16f)
        rootView.layoutParams = layoutParams
        val vpCategory = rootView.findViewById<ViewPager>(R.id.vpCategory)
        val llDots = rootView.findViewById<LinearLayout>(R.id.llDots)

        // The listener gets the dot row before any dots are added. It only sees the dots that
        // exist when pages change, which is after this method has filled the row.
        vpCategory.addOnPageChangeListener(CategoryPageChangeListener(llDots))

        when (data.defaultX) {
                "four" -> {
                // Division is done in `Double` so that `ceil` can round up. For example, 9 entries
                // give ceil(1.125) = 2 pages, 8 give 1, and 0 give 0. Integer division would give
                // 1 page for 9 entries.
                val pageTotal = ceil(data.content.size / 8.toDouble()).toInt()
                // Adds one dot per page, in page order.
                for (i in 0 until pageTotal) {
                    val view = View(parent.context)
                    view.setBackgroundColor(Color.parseColor("#FF00FF99"))
                    // Dot size and margins are raw pixels, not dp, so dots look smaller on denser
                    // screens.
                    val params = LinearLayout.LayoutParams(10, 10)
                    params.marginStart = 8
                    params.marginEnd = 8
                    llDots.addView(view, params)
                }
                // The 4 passed here matches the four-per-row height rule above.
                // `CategoryFourClickListener` is referenced without a constructor, so one shared
                // instance serves every category module of this style.
                val adapter = MallCateVpAdapter(parent.context, 4)
                adapter.setData(data)
                adapter.setOnCateClickListener(CategoryFourClickListener)
                vpCategory.adapter = adapter
            }
                "five" -> {
                // Ten entries per page, so 11 entries give ceil(1.1) = 2 pages and 10 give exactly
                // 1.
                val pageTotal = ceil(data.content.size / 10.toDouble()).toInt()
                for (i in 0 until pageTotal) {
                    val view = View(parent.context)
                    view.setBackgroundColor(Color.parseColor("#FF00FF99"))
                    val params = LinearLayout.LayoutParams(10, 10)
                    params.marginStart = 8
                    params.marginEnd = 8
                    llDots.addView(view, params)
                }
                val adapter = MallCateVpAdapter(parent.context, 5)
                adapter.setData(data)
                adapter.setOnCateClickListener(CategoryFiveClickListener)
                vpCategory.adapter = adapter
            }
        }

        // One page or none needs no indicator. For example, 8 entries in "four" mode give a single
        // dot, which is hidden.
        if (llDots.childCount <= 1) {
            llDots.visibility = View.GONE
        } else {
            llDots.visibility = View.VISIBLE
        }
        data.background_color?.let {
            if (!TextUtils.isEmpty(it)) {
                rootView.setBackgroundColor(Utils.parseColor(it))
            }
        }
        return rootView
    }

    /**
     * Builds an auto-playing image carousel. It takes one image per `content` entry from its
     * `banner` field, in order, and scales the height from screen width according to `adminClass`.
     * A single `BannerListener` holds the whole bean for taps on any page.
     */
    fun parseBanner(parent: ViewGroup, data: HpBannerBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_looper_banner, parent, false)
        val lyBanner = rootView.findViewById<Banner>(R.id.lyBanner)

        val displayMetrics = parent.context.resources.displayMetrics
        val layoutParams = lyBanner.layoutParams
        // Height comes from screen width per adminClass. p11 gives height equal to width. p54 is
        // 5:4, so 1080 px wide gives 864 px. p169 is 16:9, so 1080 px wide gives 607 px. p31 gives
        // 1080 / 3 = 360 px. Any other value keeps the height from the layout file.
        when (data.adminClass) {
                "p11" -> {
                layoutParams.height = displayMetrics.widthPixels
            }
                "p54" -> {
                // Dividing by 1.25 is the same as multiplying by 4/5; `toInt` truncates toward
                // zero.
                layoutParams.height = (displayMetrics.widthPixels / 1.25).toInt()
            }
                "p169" -> {
                // 1.7777778f approximates 16/9, and the float result is truncated, which gives the
                // 607 px in the example above.
                layoutParams.height = (displayMetrics.widthPixels / 1.7777778f).toInt()
            }
                "p31" -> {
                layoutParams.height = (displayMetrics.widthPixels / 3.0).toInt()
            }
        }
        // Reassigning the params is needed for the changed height to reach the layout pass.
        lyBanner.layoutParams = layoutParams
        val images = ArrayList<String>()
        data.content.forEach {
            images.add(it.banner)
        }
        // `start()` is called last, after the images, loader and listener are configured, so the
        // banner is built with all of them in place.
        lyBanner.isAutoPlay(true)
        // Pages turn every 1500 ms.
        lyBanner.setDelayTime(1_500)
        lyBanner.setImages(images)
        lyBanner.setImageLoader(GlideImageLoader())
        lyBanner.setOnBannerListener(BannerListener(data))
        lyBanner.start()
        data.background_color?.let {
            if (!TextUtils.isEmpty(it)) {
                rootView.setBackgroundColor(Utils.parseColor(it))
            }
        }
        return rootView
    }

    /**
     * Builds the rush-buy module: a title image when `title.style` is "show", then a list chosen
     * by `defaultX`. "big" and "small" use vertical linear lists with different adapters. "middle"
     * uses a two-column grid with an item decoration, which the other modules here do not add. An
     * unknown `defaultX` leaves the list without a layout manager or adapter.
     */
    fun parseRushBuy(parent: ViewGroup, data: HpRushBuyBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_rush_to_buy, parent, false)
        // 抢购标题
        val ivTitle: ImageView = rootView.findViewById(R.id.ivTitle)
        // Any style other than "show" removes the title image from layout.
        if (data.title.style == "show") {
            Glide.with(parent.context).asBitmap().load(data.title.photo).into(ivTitle)
            ivTitle.setOnClickListener(
                RushBuyTitleClickListener(
                    parent
                )
            )
        } else {
            ivTitle.visibility = View.GONE
        }

        // Null or empty items returns the root hidden before any list work. The title has already
        // been bound at this point, but it is not shown because its parent is GONE.
        if (data.items == null || data.items.isEmpty()) {
            rootView.visibility = View.GONE
            return rootView
        }
        // 抢购列表
        val rvRushBuy: RecyclerView = rootView.findViewById(R.id.rvRushBuy)
        when (data.defaultX) {
            "big" -> {
                rvRushBuy.layoutManager = LinearLayoutManager(parent.context)
                // Each adapter receives only `newX.color` from the bean. Items are copied into
                // `adapter.data` before the adapter is attached.
                val adapter = HpRushBuyLargeAdapter(data.newX.color)
                adapter.data.addAll(data.items)
                rvRushBuy.adapter = adapter
            }
            "small" -> {
                rvRushBuy.layoutManager = LinearLayoutManager(parent.context)
                val adapter = HpRushBuyListAdapter(data.newX.color)
                adapter.data.addAll(data.items)
                rvRushBuy.adapter = adapter
            }
            "middle" -> {
                rvRushBuy.layoutManager = GridLayoutManager(parent.context, 2)
                rvRushBuy.addItemDecoration(
                    RvItemDecoration(
                        parent.context,
                        8,
                        true
                    )
                )
                val adapter = HpRushBuyCardAdapter(data.newX.color)
                adapter.data.addAll(data.items)
                rvRushBuy.adapter = adapter
            }
        }
        return rootView
    }

    /**
     * Builds the group-buy module in the same shape as the rush-buy one. The root's visibility
     * follows whether items is empty, but there is no early return, so the `defaultX` branch below
     * still runs. Only the "big" adapter also receives `data.button`. The "middle" grid has no
     * item decoration.
     */
    fun parseGroupBuy(parent: ViewGroup, data: HpGroupBuyBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_group_buy, parent, false)
        // 团购标题
        val ivTitle: ImageView = rootView.findViewById(R.id.ivTitle)
        if (data.title.style == "show") {
            Glide.with(parent.context).asBitmap().load(data.title.photo).into(ivTitle)
            ivTitle.setOnClickListener(
                GroupBuyTitleClickListener(
                    parent
                )
            )
        } else {
            ivTitle.visibility = View.GONE
        }

        // The view is hidden rather than removed, so it keeps its place in the parent and can be
        // shown again without rebuilding.
        rootView.visibility = if (data.items == null || data.items.isEmpty()) View.GONE else View.VISIBLE
        when (data.defaultX) {
            "big" -> {
                val rvGroupBuy = rootView.findViewById<RecyclerView>(R.id.rvGroupBuy)
                rvGroupBuy.layoutManager = LinearLayoutManager(parent.context)
                val adapter =
                    HpGroupBuyLargeAdapter(
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvGroupBuy.adapter = adapter
            }
            "small" -> {
                val rvGroupBuy = rootView.findViewById<RecyclerView>(R.id.rvGroupBuy)
                rvGroupBuy.layoutManager = LinearLayoutManager(parent.context)
                val adapter = HpGroupBuyListAdapter(data.newX.color)
                adapter.data.addAll(data.items)
                rvGroupBuy.adapter = adapter
            }
            "middle" -> {
                val rvGroupBuy = rootView.findViewById<RecyclerView>(R.id.rvGroupBuy)
                rvGroupBuy.layoutManager = GridLayoutManager(parent.context, 2)
                val adapter = HpGroupBuyCardAdapter(data.newX.color)
                adapter.data.addAll(data.items)
                rvGroupBuy.adapter = adapter
            }
        }
        return rootView
    }

    /**
     * Builds the bargain module with the same title, visibility and `defaultX` rules as group buy.
     * Here all three adapters receive `newX.style`, `newX.color` and `data.button`.
     */
    fun parseBargain(parent: ViewGroup, data: HpBargainBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_bargain, parent, false)
        // 砍价标题
        val ivTitle: ImageView = rootView.findViewById(R.id.ivTitle)
        if (data.title.style == "show") {
            Glide.with(parent.context).asBitmap().load(data.title.photo).into(ivTitle)
            ivTitle.setOnClickListener(
                BargainTitleClickListener(
                    parent
                )
            )
        } else {
            ivTitle.visibility = View.GONE
        }

        rootView.visibility = if (data.items == null || data.items.isEmpty()) View.GONE else View.VISIBLE
        when (data.defaultX) {
            "big" -> {
                val rvBargain = rootView.findViewById<RecyclerView>(R.id.rvBargain)
                rvBargain.layoutManager = LinearLayoutManager(parent.context)
                val adapter =
                    HpBargainLargeAdapter(
                        data.newX.style,
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvBargain.adapter = adapter
            }
            "small" -> {
                val rvBargain = rootView.findViewById<RecyclerView>(R.id.rvBargain)
                rvBargain.layoutManager = LinearLayoutManager(parent.context)
                val adapter =
                    HpBargainListAdapter(
                        data.newX.style,
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvBargain.adapter = adapter
            }
            "middle" -> {
                val rvBargain = rootView.findViewById<RecyclerView>(R.id.rvBargain)
                rvBargain.layoutManager = GridLayoutManager(parent.context, 2)
                val adapter =
                    HpBargainCardAdapter(
                        data.newX.style,
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvBargain.adapter = adapter
            }
        }
        return rootView
    }

    /**
     * Builds the recommend module with exactly the bargain module's logic, using the recommend
     * adapters; each adapter receives `newX.style`, `newX.color` and `data.button`.
     */
    fun parseRecommend(parent: ViewGroup, data: HpRecommendBean): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_recommend, parent, false)
        // 推荐标题
        val ivTitle: ImageView = rootView.findViewById(R.id.ivTitle)
        if (data.title.style == "show") {
            Glide.with(parent.context).asBitmap().load(data.title.photo).into(ivTitle)
            ivTitle.setOnClickListener(
                RecommendTitleClickListener(
                    parent
                )
            )
        } else {
            ivTitle.visibility = View.GONE
        }

        rootView.visibility = if (data.items == null || data.items.isEmpty()) View.GONE else View.VISIBLE
        when (data.defaultX) {
            "big" -> {
                val rvRecommend = rootView.findViewById<RecyclerView>(R.id.rvRecommend)
                rvRecommend.layoutManager = LinearLayoutManager(parent.context)
                val adapter =
                    HpRecommendLargeAdapter(
                        data.newX.style,
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvRecommend.adapter = adapter
            }
            "small" -> {
                val rvRecommend = rootView.findViewById<RecyclerView>(R.id.rvRecommend)
                rvRecommend.layoutManager = LinearLayoutManager(parent.context)
                val adapter =
                    HpRecommendListAdapter(
                        data.newX.style,
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvRecommend.adapter = adapter
            }
            "middle" -> {
                val rvRecommend = rootView.findViewById<RecyclerView>(R.id.rvRecommend)
                rvRecommend.layoutManager = GridLayoutManager(parent.context, 2)
                val adapter =
                    HpRecommendCardAdapter(
                        data.newX.style,
                        data.newX.color,
                        data.button
                    )
                adapter.data.addAll(data.items)
                rvRecommend.adapter = adapter
            }
        }
        return rootView
    }



    /**
     * Picks the shop layout from `data.from`: "all" inflates `mall_hpm_shop`, and any other value
     * inflates `mall_hpm_waimai_shop`. Both must expose `srlMain`, `rvShops` and `llShopCategory`.
     * Filling the list is left to `ShopLayoutListener`, registered on the root's view tree, which
     * receives the category view, both optional data sources and the list. `actionBarHeight` and
     * `statusBarHeight` are not read in this method.
     */
    fun parseShop(parent: ViewGroup, data: HpShopBean, actionBarHeight: Int, statusBarHeight: Int,
                  waimaiData: HomeShopItems?, mallData: ShopListBean?): View {
        val rootView: View
        val srlMain: SmartRefreshLayout
        val rvShops: RecyclerView
        val llShopCategory: View
        if (data.from == "all") {
            rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_shop, parent, false)
            srlMain = rootView.findViewById(R.id.srlMain)
            rvShops = rootView.findViewById(R.id.rvShops)

            llShopCategory = rootView.findViewById(R.id.llShopCategory)
        } else {
            rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_waimai_shop, parent, false)
            srlMain = rootView.findViewById(R.id.srlMain)
            rvShops = rootView.findViewById(R.id.rvShops)
            llShopCategory = rootView.findViewById(R.id.llShopCategory)
        }

        // Only pull-down refresh is switched off here; everything else on the refresh layout is
        // left as the layout and the listener configure it.
        srlMain.setEnableRefresh(false)
        // 初始化商家列表

        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            ShopLayoutListener(rootView, data, parent, llShopCategory, mallData,
                rvShops, srlMain, waimaiData)
        )

         return rootView
    }

    /**
     * Sizes the goods module to the full screen width and to the screen height minus
     * `actionBarHeight`; for example, 1920 − 168 gives 1752 px. The cast requires `parent` to be a
     * `LinearLayout`, because inflation creates params of the parent's type; any other parent
     * throws `ClassCastException`. Binding the goods list is left to `GoodsGlobalLayoutListener`,
     * registered after the views are looked up. `statusBarHeight` is not read.
     */
    fun parseGoods(parent: ViewGroup, data: HpGoodsBean, actionBarHeight: Int, statusBarHeight: Int,
    goodsBean: GoodsBean?): View {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_goods, parent, false)
        val layoutParams = rootView.layoutParams as LinearLayout.LayoutParams
        val displayMetrics = parent.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        layoutParams.width = screenWidth
        layoutParams.height = screenHeight- actionBarHeight
        // The params object is changed in place rather than set again, so a layout request is
        // needed for the new size to apply.
        rootView.requestLayout()

        val srlMain: SmartRefreshLayout = rootView.findViewById(R.id.srlMain)
        srlMain.setEnableRefresh(false)
        val rvShopGoods: RecyclerView = rootView.findViewById(R.id.rvShopGoods)
        val llGoodsCategory : View = rootView.findViewById(R.id.llGoodsCategory)

        rootView.viewTreeObserver.addOnGlobalLayoutListener(
                GoodsGlobalLayoutListener(
                    rootView,
                    parent,
                    llGoodsCategory,
                    goodsBean,
                    data,
                    rvShopGoods,
                    srlMain
                )
            )
        return rootView
    }


    /**
     * Builds one of thirteen activity layouts chosen by `defaultX` "stA" through "stM"; any other
     * value yields an empty plain `View`. Each style binds fixed image slots to
     * `content[i].banner` by position, each with its own click-listener class that receives the
     * whole bean. Each style needs enough entries for its slots: stG needs 1, stB needs 2, stC and
     * stK need 3, stD, stE, stI and stJ need 4, and stF, stH and stL need 6. Indexing past the end
     * throws. stA and stM show every entry in a horizontal list instead.
     */
    fun parseActivity(parent: ViewGroup, data: HpActivityBean): View {
        val rootView: View = when (data.defaultX) {
            "stA" -> {
                // stA shows every coupon in a horizontal list. The title image appears only when
                // `title.banner` is non-empty.
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_1, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick1(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    val rvCoupons = findViewById<RecyclerView>(R.id.rv_coupons)
                    rvCoupons.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = HpCouponAreaAdapter()
                    adapter.data.addAll(data.content)
                    rvCoupons.adapter = adapter
                }
            }
            "stB" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_2, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick2(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    val ivLeft = findViewById<ImageView>(R.id.iv_left)
                    // stB fills a left and a right image from the first two entries.
                    Glide.with(parent.context).asBitmap().load(data.content[0].banner).into(ivLeft)
                    ivLeft.setOnClickListener(ActivityContentClick3(data))
                    val ivRight = findViewById<ImageView>(R.id.iv_right)
                    Glide.with(parent.context).asBitmap().load(data.content[1].banner).into(ivRight)
                    ivRight.setOnClickListener(ActivityContentClick4(data))
                }
            }
            "stC" -> {
                // stC puts entry 0 on the left and entries 1 and 2 stacked as top and bottom.
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_4, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick5(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    val ivLeft = findViewById<ImageView>(R.id.iv_left)
                    Glide.with(parent.context).asBitmap().load(data.content[0].banner).into(ivLeft)
                    ivLeft.setOnClickListener(ActivityContentClick6(data))
                    val ivTop = findViewById<ImageView>(R.id.iv_top)
                    Glide.with(parent.context).asBitmap().load(data.content[1].banner).into(ivTop)
                    ivTop.setOnClickListener(ActivityContentClick7(data))
                    val ivBottom = findViewById<ImageView>(R.id.iv_bottom)
                    Glide.with(parent.context).asBitmap().load(data.content[2].banner).into(ivBottom)
                    ivBottom.setOnClickListener(ActivityContentClick8(data))
                }
            }
            "stD" -> {
                // stD places entries 0 to 3 as a 2×2 grid, in the order left-top, right-top,
                // left-bottom, right-bottom.
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_5, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick9(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    val ivLeftTop = findViewById<ImageView>(R.id.iv_left_top)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner).into(ivLeftTop)
                    ivLeftTop.setOnClickListener(ActivityContentClick10(data))
                    val ivRightTop = findViewById<ImageView>(R.id.iv_right_top)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner).into(ivRightTop)
                    ivRightTop.setOnClickListener(ActivityContentClick11(data))
                    val ivLeftBottom = findViewById<ImageView>(R.id.iv_left_bottom)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner).into(ivLeftBottom)
                    ivLeftBottom.setOnClickListener(ActivityContentClick12(data))
                    val ivRightBottom = findViewById<ImageView>(R.id.iv_right_bottom)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner).into(ivRightBottom)
                    ivRightBottom.setOnClickListener(ActivityContentClick13(data))
                }
            }
            "stE" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_6, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick14(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    // stE gives entry 0 the large slot and entries 1 to 3 the smaller ones.
                    val ivBigThumb = findViewById<ImageView>(R.id.iv_big_thumb)
                    Glide.with(parent.context).asBitmap().load(data.content[0].banner).into(ivBigThumb)
                    ivBigThumb.setOnClickListener(ActivityContentClick15(data))
                    val ivBigLeft = findViewById<ImageView>(R.id.iv_big_left)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner).into(ivBigLeft)
                    ivBigLeft.setOnClickListener(ActivityContentClick16(data))
                    val ivSmallLeft = findViewById<ImageView>(R.id.iv_small_left)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner).into(ivSmallLeft)
                    ivSmallLeft.setOnClickListener(ActivityContentClick17(data))
                    val ivSmallRight = findViewById<ImageView>(R.id.iv_small_right)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner).into(ivSmallRight)
                    ivSmallRight.setOnClickListener(ActivityContentClick18(data))
                }
            }
            "stF" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_7, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick19(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    // stF binds six slots: entries 0 and 1 go to the large left and right images,
                    // 2 and 3 to the left pair, and 4 and 5 to the right pair.
                    val ivLeft = findViewById<ImageView>(R.id.iv_left)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner).into(ivLeft)
                    ivLeft.setOnClickListener(ActivityContentClick20(data))
                    val ivRight = findViewById<ImageView>(R.id.iv_right)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner).into(ivRight)
                    ivRight.setOnClickListener(ActivityContentClick21(data))
                    val ivLeftOne = findViewById<ImageView>(R.id.iv_left_one)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner).into(ivLeftOne)
                    ivLeftOne.setOnClickListener(ActivityContentClick22(data))
                    val ivLeftTwo = findViewById<ImageView>(R.id.iv_left_two)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner).into(ivLeftTwo)
                    ivLeftTwo.setOnClickListener(ActivityContentClick23(data))
                    val ivRightOne = findViewById<ImageView>(R.id.iv_right_one)
                    Glide.with(parent.context).asBitmap().load(data.content[4]?.banner).into(ivRightOne)
                    ivRightOne.setOnClickListener(ActivityContentClick24(data))
                    val ivRightTwo = findViewById<ImageView>(R.id.iv_right_two)
                    Glide.with(parent.context).asBitmap().load(data.content[5]?.banner).into(ivRightTwo)
                    ivRightTwo.setOnClickListener(ActivityContentClick25(data))
                }
            }
            "stG" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_3, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick26(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    // stG has a single large image from entry 0 below the optional title.
                    val ivBigThumb = findViewById<ImageView>(R.id.iv_big_thumb)
                    Glide.with(parent.context).asBitmap().load(data.content[0].banner).into(ivBigThumb)
                    ivBigThumb.setOnClickListener(ActivityContentClick27(data))
                }
            }
            "stH" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_act_style_8, parent, false).apply {
                    val ivTitle = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivTitle)
                        ivTitle.setOnClickListener(ActivityTitleClick28(data))
                    } else {
                        ivTitle.visibility = View.GONE
                    }

                    // stH is two rows of three images: entries 0 to 2 on top from left to right,
                    // and 3 to 5 below.
                    val ivTopLeft = findViewById<ImageView>(R.id.iv_top_left)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner)
                        .into(ivTopLeft)
                    ivTopLeft.setOnClickListener(ActivityContentClick29(data))
                    val ivTopCenter = findViewById<ImageView>(R.id.iv_top_middle)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner)
                        .into(ivTopCenter)
                    ivTopCenter.setOnClickListener (ActivityContentClick30(data))
                    val ivTopRight = findViewById<ImageView>(R.id.iv_top_right)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner)
                        .into(ivTopRight)
                    ivTopRight.setOnClickListener(ActivityContentClick31(data))
                    val ivBottomLeft = findViewById<ImageView>(R.id.iv_bottom_left)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner)
                        .into(ivBottomLeft)
                    ivBottomLeft.setOnClickListener(ActivityContentClick32(data))
                    val ivBottomCenter = findViewById<ImageView>(R.id.iv_bottom_middle)
                    Glide.with(parent.context).asBitmap().load(data.content[4]?.banner)
                        .into(ivBottomCenter)
                    ivBottomCenter.setOnClickListener(ActivityContentClick33(data))
                    val ivBottomRight = findViewById<ImageView>(R.id.iv_bottom_right)
                    Glide.with(parent.context).asBitmap().load(data.content[5]?.banner)
                        .into(ivBottomRight)
                    ivBottomRight.setOnClickListener(ActivityContentClick34(data))
                }
            }
            "stI" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_act_style_9, parent, false).apply {
                    // stI sets its background from `background_color` with a '#' prefix. The
                    // shared block after the `when` sets it again through `Utils.parseColor`
                    // whenever the value is non-empty.
                    setBackgroundColor(parseColor("#${data.background_color}"))
                    val ivTitle = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.banner)) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivTitle)
                        ivTitle.setOnClickListener(ActivityTitleClick35(data))
                    } else {
                        ivTitle.visibility = View.GONE
                    }

                    val ivTopLeft = findViewById<ImageView>(R.id.iv_top_left)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner)
                        .into(ivTopLeft)
                    ivTopLeft.setOnClickListener(ActivityContentClick36(data))
                    val ivTopRight = findViewById<ImageView>(R.id.iv_top_right)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner)
                        .into(ivTopRight)
                    ivTopRight.setOnClickListener(ActivityContentClick37(data))
                    val ivBottomLeft = findViewById<ImageView>(R.id.iv_bottom_left)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner)
                        .into(ivBottomLeft)
                    ivBottomLeft.setOnClickListener(ActivityContentClick38(data))
                    val ivBottomRight = findViewById<ImageView>(R.id.iv_bottom_right)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner)
                        .into(ivBottomRight)
                    ivBottomRight.setOnClickListener(ActivityContentClick39(data))
                }
            }
            "stJ" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_act_style_10, parent, false).apply {
                    val ivContainer = findViewById<LinearLayout>(R.id.ll_JContainer)
                    // Usable width is the screen width less 36 dp, in pixels as a `Float`, and the
                    // row height is a quarter of it times 0.68. Example at 1080 px and density 3:
                    // 1080 − 108 = 972, 972 / 4 = 243, 243 × 0.68 = 165.24, which becomes 165.
                    val screenWidth = parent.context.resources.displayMetrics.widthPixels - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 36f, parent.context.resources.displayMetrics)
                    val height = (screenWidth/4 * 0.68f).toInt()
                    val layoutParams = ivContainer.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = height
                    ivContainer.layoutParams = layoutParams
                    setBackgroundColor(parseColor("#${data.background_color}"))
                    val ivTitle = findViewById<ImageView>(R.id.iv_title)
                    // In stJ, stK and stL the title appears only when `title.style` is "1",
                    // whatever `title.banner` holds.
                    if (!TextUtils.isEmpty(data.title.style) && data.title.style == "1") {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivTitle)
                        ivTitle.setOnClickListener(ActivityTitleClick40(data))
                    } else {
                        ivTitle.visibility = View.GONE
                    }

                    val ivOne = findViewById<ImageView>(R.id.iv_one)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner).into(ivOne)
                    ivOne.setOnClickListener(ActivityContentClick41(data))
                    val ivTwo = findViewById<ImageView>(R.id.iv_two)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner).into(ivTwo)
                    ivTwo.setOnClickListener(ActivityContentClick42(data))
                    val ivThree = findViewById<ImageView>(R.id.iv_three)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner).into(ivThree)
                    ivThree.setOnClickListener(ActivityContentClick43(data))
                    val ivFour = findViewById<ImageView>(R.id.iv_four)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner).into(ivFour)
                    ivFour.setOnClickListener(ActivityContentClick44(data))
                }
            }
            "stK" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_act_style_11, parent, false).apply {
                    val ivContainer = findViewById<LinearLayout>(R.id.ll_JContainer)
                    // Same sizing as stJ, but for three columns with 40 dp removed. At 1080 px and
                    // density 3: 1080 − 120 = 960, 960 / 3 = 320, 320 × 0.55 = 176.
                    val screenWidth = parent.context.resources.displayMetrics.widthPixels - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 40f, parent.context.resources.displayMetrics)
                    val height = (screenWidth/3 * 0.55f).toInt()
                    val layoutParams = ivContainer.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = height
                    ivContainer.layoutParams = layoutParams
                    setBackgroundColor(parseColor("#${data.background_color}"))
                    val ivTitle = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.style) && data.title.style == "1") {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivTitle)
                        ivTitle.setOnClickListener(ActivityTitleClick45(data))
                    } else {
                        ivTitle.visibility = View.GONE
                    }
                    val line0 = findViewById<View>(R.id.line0)
                    val line1 = findViewById<View>(R.id.line1)
                    val line2 = findViewById<View>(R.id.line2)
                    // Dividers show only when `show_line` is exactly "1"; any other value hides
                    // all of them.
                    if (data.show_line == "1") {
                        line0.visibility = View.VISIBLE
                        line1.visibility = View.VISIBLE
                        line2.visibility = View.VISIBLE
                    } else {
                        line0.visibility = View.GONE
                        line1.visibility = View.GONE
                        line2.visibility = View.GONE
                    }

                    val ivOne = findViewById<ImageView>(R.id.iv_one)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner).into(ivOne)
                    ivOne.setOnClickListener(ActivityContentClick46(data))
                    val ivTwo = findViewById<ImageView>(R.id.iv_two)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner).into(ivTwo)
                    ivTwo.setOnClickListener(ActivityContentClick47(data))
                    val ivThree = findViewById<ImageView>(R.id.iv_three)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner).into(ivThree)
                    ivThree.setOnClickListener(ActivityContentClick48(data))
                }
            }
            "stL" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_act_style_12, parent, false).apply {
                    val ivContainer = findViewById<LinearLayout>(R.id.ll_JContainer)
                    val ivContainer1 = findViewById<LinearLayout>(R.id.ll_JContainer1)
                    // Uses the same sizing as stK. At 1080 px and density 3 each row is 176 px.
                    val screenWidth = parent.context.resources.displayMetrics.widthPixels - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 40f, parent.context.resources.displayMetrics)
                    val height = (screenWidth/3 * 0.55f).toInt()
                    val layoutParams = ivContainer.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = height
                    ivContainer.layoutParams = layoutParams
                    // Both rows get the same params object, so they share one height, and any
                    // later change to it affects both.
                    ivContainer1.layoutParams = layoutParams
                    // An empty color falls back to fully transparent instead of a "#" with no
                    // digits.
                    if (TextUtils.isEmpty(data.background_color)) {
                        setBackgroundColor(parseColor("#00000000"))
                        Log.d("hpm", "活动l设置了透明色")
                    } else {
                        setBackgroundColor(parseColor("#${data.background_color}"))
                    }
                    val ivTitle = findViewById<ImageView>(R.id.iv_title)
                    if (!TextUtils.isEmpty(data.title.style) && data.title.style == "1") {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivTitle)
                        ivTitle.setOnClickListener(ActivityTitleClick49(data))
                    } else {
                        ivTitle.visibility = View.GONE
                    }

                    val line0 = findViewById<View>(R.id.line0)
                    val line1 = findViewById<View>(R.id.line1)
                    val line2 = findViewById<View>(R.id.line2)
                    val line3 = findViewById<View>(R.id.line3)
                    val line4 = findViewById<View>(R.id.line4)
                    val line5 = findViewById<View>(R.id.line5)
                    val line6 = findViewById<View>(R.id.line6)
                    val line7 = findViewById<View>(R.id.line7)
                    if (data.show_line == "1") {
                        line0.visibility = View.VISIBLE
                        line1.visibility = View.VISIBLE
                        line2.visibility = View.VISIBLE
                        line3.visibility = View.VISIBLE
                        line4.visibility = View.VISIBLE
                        line5.visibility = View.VISIBLE
                        line6.visibility = View.VISIBLE
                        line7.visibility = View.VISIBLE
                    } else {
                        line0.visibility = View.GONE
                        line1.visibility = View.GONE
                        line2.visibility = View.GONE
                        line3.visibility = View.GONE
                        line4.visibility = View.GONE
                        line5.visibility = View.GONE
                        line6.visibility = View.GONE
                        line7.visibility = View.GONE
                    }

                    val ivOne = findViewById<ImageView>(R.id.iv_one)
                    Glide.with(parent.context).asBitmap().load(data.content[0]?.banner).into(ivOne)
                    ivOne.setOnClickListener(ActivityContentClick50(data))
                    val ivTwo = findViewById<ImageView>(R.id.iv_two)
                    Glide.with(parent.context).asBitmap().load(data.content[1]?.banner).into(ivTwo)
                    ivTwo.setOnClickListener(ActivityContentClick51(data))
                    val ivThree = findViewById<ImageView>(R.id.iv_three)
                    Glide.with(parent.context).asBitmap().load(data.content[2]?.banner).into(ivThree)
                    ivThree.setOnClickListener(ActivityContentClick52(data))

                    // The second row takes entries 3 to 5, from left to right.
                    val ivBottomOne = findViewById<ImageView>(R.id.iv_bottom_one)
                    Glide.with(parent.context).asBitmap().load(data.content[3]?.banner).into(ivBottomOne)
                    ivBottomOne.setOnClickListener(ActivityContentClick53(data))
                    val ivBottomTwo = findViewById<ImageView>(R.id.iv_bottom_two)
                    Glide.with(parent.context).asBitmap().load(data.content[4]?.banner).into(ivBottomTwo)
                    ivBottomTwo.setOnClickListener(ActivityContentClick54(data))
                    val ivBottomThree = findViewById<ImageView>(R.id.iv_bottom_three)
                    Glide.with(parent.context).asBitmap().load(data.content[5]?.banner).into(ivBottomThree)
                    ivBottomThree.setOnClickListener(ActivityContentClick55(data))
                }
            }
            "stM" -> {
                LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_coupon_area_8, parent, false).apply {
                    val ivCouponArea = findViewById<ImageView>(R.id.iv_title)
                    // stM also hides the title when `title.style` is "0", even if a banner exists.
                    // Its coupons use `HpCouponAreaAdapter2` in a horizontal list.
                    if (!TextUtils.isEmpty(data.title.banner) && "0" != data.title.style) {
                        Glide.with(parent.context).asBitmap().load(data.title.banner).into(ivCouponArea)
                        ivCouponArea.setOnClickListener(ActivityTitleClick56(data))
                    } else {
                        ivCouponArea.visibility = View.GONE
                    }
                    val rvCoupons = findViewById<RecyclerView>(R.id.rv_coupons)
                    rvCoupons.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = HpCouponAreaAdapter2()
                    adapter.data.addAll(data.content)
                    rvCoupons.adapter = adapter
                }
            }
            else -> {
                // An unknown style gives an empty `View`, which still receives the background
                // color below.
                View(parent.context)
            }
        }
        // This runs for every style, so a non-empty `background_color` is the last background set,
        // after any set inside a branch.
        if (!TextUtils.isEmpty(data.background_color)) {
            rootView.setBackgroundColor(Utils.parseColor(data.background_color))
        }
        return rootView
    }

    /**
     * Shows the announcement bar only when `open` is "1" and fills it with `gonggao?.title`. The
     * click listener is attached in every case, including when the bar is hidden.
     */
    fun parserGonggao(parent: ViewGroup, data: HomeGonggaoBean): View {
        val mContext = parent.context
        val rootView =
            LayoutInflater.from(mContext).inflate(R.layout.home_gonggao_layout, parent, false)
        val gonggaoContent = data.gonggao
        val tvGonggao = rootView.findViewById<TextView>(R.id.tv_gonggao)
        // Any value other than "1" hides the bar and leaves the text unset.
        if (!data.open.equals("1")) {
            rootView.visibility = View.GONE
        } else {
            rootView.visibility = View.VISIBLE
            tvGonggao.text = gonggaoContent?.title
        }
        tvGonggao.setOnClickListener(GonggaoClickListener(data))
        return rootView
    }

    /**
     * Creates a bare `RecyclerView` with no inflation, full width and wrap-content height, and a
     * vertical list. The adapter receives `defaultX`, and the items are added before the adapter
     * is attached.
     */
    fun parseRecommendProduct(parent: ViewGroup, data: HpRecommendProduct): View {
        val rvProduct = RecyclerView(parent.context)
        rvProduct.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        rvProduct.layoutManager = LinearLayoutManager(parent.context)
        val adapter = HpRecommendProductAdapter(parent.context, data.defaultX)
        adapter.addData(data.items)
        rvProduct.adapter = adapter

        rvProduct.setPadding(0, dp2px(8, parent.context).toInt(), 0, 0)  //推荐商品上内边距

        return rvProduct


    }

    /**
     * Creates a full-width, white, vertical `RecyclerView` of nearby shops. The adapter receives
     * `youhui` in its constructor and the items through `addItemDataList`.
     */
    fun parseRecommendShop(parent: ViewGroup, data: HpRecommendShop): View {
        val mContext = parent.context
        val rvShop = RecyclerView(mContext)
        rvShop.setBackgroundColor(Color.WHITE)
        rvShop.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rvShop.layoutManager = LinearLayoutManager(mContext)
        val adapter = RvNearbyAdapter(mContext, data.youhui)
        adapter.addItemDataList(data.items)
        rvShop.adapter = adapter

        return rvShop
    }

    /**
     * Level ERROR makes every Kotlin call to this method a compile error.
     */
    @Deprecated(message = "同城信息5.2弃用", level = DeprecationLevel.ERROR)
    fun parserSameCityTuijian(parent: ViewGroup, sameCityTuijianBean: HomeSameCityInfoRecommend): View {
        val mContext = parent.context
        val inflater = LayoutInflater.from(mContext)
        val zhShangRootView = inflater.inflate(R.layout.samecity_tuijian_layout, parent, false)
        val headView = inflater.inflate(R.layout.samecity_tuijian_head_layout, parent, false)
        val rvZhShang = zhShangRootView.findViewById<RecommendWrapRecyclerView>(R.id.rv_samecity_tuijian)
        val ivHead = headView.findViewById<ImageView>(R.id.tuijian_head_img)


        // The head image is shown only when the title's style is "show" and its photo is
        // non-empty. A null title leaves the image's visibility as the layout sets it.
        sameCityTuijianBean.title?.let {
            if (it.style.equals("show") && !TextUtils.isEmpty(it.photo)) {
                ivHead.visibility = View.VISIBLE
                Glide.with(mContext).load(sameCityTuijianBean.title.photo).into(ivHead)
            } else {
                ivHead.visibility = View.GONE
            }
        }

        // The listener is attached even when the head image is hidden.
        ivHead.setOnClickListener (SameCityHeadClickListener(sameCityTuijianBean))

        // The adapter is attached and the header added before the bean is assigned to the adapter.
        rvZhShang.layoutManager = LinearLayoutManager(mContext)
        val adapter = SameCityTuijianAdapter(mContext)
        rvZhShang.adapter = adapter
        rvZhShang.addHeaderView(headView)

        adapter.sameCityInfoRecommendBean = sameCityTuijianBean

        return zhShangRootView

    }

    /**
     * Builds the news module shell with pull-down refresh off. `NewsGlobalLayoutListener` receives
     * the indicator, the list, the refresh layout and the bean, and fills them after layout.
     * `actionBarHeight` and `statusBarHeight` are not read.
     */
    fun parseNewsComponent(parent: ViewGroup, data: NewsComponent, actionBarHeight: Int, statusBarHeight: Int): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_news, parent, false)
        val srlMain = rootView.findViewById<SmartRefreshLayout>(R.id.srlMain)
        srlMain.setEnableRefresh(false)
        val miIndicator = rootView.findViewById<MagicIndicator>(R.id.mi_indicator)
        val rvList = rootView.findViewById<RecyclerView>(R.id.rvList)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            NewsGlobalLayoutListener(rootView, parent, miIndicator, rvList, srlMain, data)
        )
        return rootView
    }

    /**
     * Builds the life module shell and registers `LifeGlobalLayoutListener` with the outer
     * `SuperNestedScrollView`, the refresh layout and the bean; all binding happens in that
     * listener after layout. Unlike the news module, refresh is not switched off here.
     */
    fun parseLifeComponent(parent: ViewGroup, data: LifeComponent, nestedScrollView: SuperNestedScrollView): View {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.mall_hpm_life, parent, false)
        val srlMain = rootView.findViewById<SmartRefreshLayout>(R.id.srlMain)
        val miIndicator = rootView.findViewById<MagicIndicator>(R.id.mi_indicator)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            LifeGlobalLayoutListener(rootView, nestedScrollView, srlMain, parent, data)
        )
        return rootView
    }

    @SuppressLint("WrongConstant")
    fun parseLifeRecommend(parent: ViewGroup, data: HpLifeRecommendBean): View {
        val mContext = parent.context
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.item_life_recommend_layout, parent, false)

        // A null title leaves the ad image unbound and without a click listener.
        data.title?.let { mTitle ->
            val ivAd = rootView.findViewById<ImageView>(R.id.iv_ad)
            Utils.LoadStrPicture(mContext, mTitle.photo, ivAd)
            ivAd.setOnClickListener(LifeRecommendTitleClickListener(mTitle))
        }

        var mAdapter: BaseRvAdapter<Any?>? = null
        var mLayoutManager: RecyclerView.LayoutManager? = null
        when (data.lifefrom) {
            "community" -> {
                mAdapter = CommunityListAdapter(mContext, data.defaultX)
                mLayoutManager =
                    if ("1" == data.defaultX) LinearLayoutManager(mContext) else GridLayoutManager(mContext, 2)
            }
            "second" -> {
                mAdapter = SecondHandListAdapter(mContext, data.defaultX)
                mLayoutManager =
                    if ("1" == data.defaultX) GridLayoutManager(mContext, 2) else LinearLayoutManager(mContext)
            }
            "job" -> {
                mAdapter = JobListAdapter(mContext, data.defaultX)
                mLayoutManager = LinearLayoutManager(mContext)
            }
            "life" -> {
                mAdapter = TopicListAdapter(mContext, data.defaultX, "")
                mLayoutManager = LinearLayoutManager(mContext)
            }
            "house" -> {
                mAdapter = HouseListAdapter(mContext, data.defaultX)
                val orientation =
                    if ("1" == data.defaultX) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
                mLayoutManager = LinearLayoutManager(mContext, orientation, false)
            }
        }
        // Items are added only when an adapter was chosen.
        mAdapter?.addData(data.items)
        rootView.findViewById<RecyclerView>(R.id.rv_list).also {
            it.layoutManager = mLayoutManager
            it.adapter = mAdapter
        }
        return rootView
    }

    /**
     * Builds the news-recommend strip: the arrow opens via a listener holding the parent and the
     * bean, the title photo is loaded into the image, and the items run in the marquee. `setData`
     * comes before `setViews`, so the marquee views are built after the items are handed over.
     * `NewsRecommendItemClickListener` is used without a constructor, so one instance serves every
     * strip.
     */
    fun parseNewsRecommend(parent: ViewGroup, newsRecommend: HpNewsRecommend): View {
        val mContext = parent.context
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.home_news_recommend_layout, parent, false)
        rootView.findViewById<View>(R.id.iv_arrow).setOnClickListener(NewsRecommendClickListener(parent, newsRecommend))
        Utils.LoadStrPicture(mContext, newsRecommend.title.photo, rootView.findViewById(R.id.iv_image))
        rootView.findViewById<UPMarqueeView>(R.id.up_mview).also {
            it.setData(newsRecommend.items)
            it.setViews()
            it.setOnItemClickListener(NewsRecommendItemClickListener)
        }
        return rootView
    }
}
