/*
 * Robolectric tests that run the home-page JSON, read from index.json through Backend, through
 * HpJsonParser and the HpModuleParser builders, then check what each module shows and where its
 * taps lead. setUp gives every test a fresh activity whose content is a SuperNestedScrollView
 * holding llModule, the vertical layout that the modules are added to. module() and items() pick a
 * module or an item list out of that JSON as the bean a builder takes. show() attaches a built
 * view and runs pending main-thread work, and tap() clicks a view and reports the screen it
 * started through routed().
 */
package com.dorronor.mall.utils

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorronor.common.adapter.CommunityListAdapter
import com.dorronor.common.model.HpLifeRecommendBean
import com.dorronor.common.model.HpNewsRecommend
import com.dorronor.common.model.LifeComponent
import com.dorronor.common.model.NewsComponent
import com.dorronor.common.widget.UPMarqueeView
import com.dorronor.mall.model.*
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.waimai.R
import com.dorronor.waimai.model.HomeGonggaoBean
import com.dorronor.waimai.model.HomeShopItems
import com.evtano.communityclient.model.Api
import com.evtano.communityclient.utils.Backend
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Builds the home modules of the backend stand-in's client/index/index data as NewHomeFragment does. */
@RunWith(RobolectricTestRunner::class)
class HpModuleParserTest {
    /**
     * One Gson serves every test: it turns parsed JSON elements into beans and, in cate(), copies
     * a bean by writing it to JSON and reading it back.
     */
    private val gson = Gson()
    private lateinit var activity: Activity
    private lateinit var scrollView: SuperNestedScrollView
    private lateinit var llModule: LinearLayout
    private lateinit var json: String

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so views set as its content
        // are laid out when the main looper runs.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As in fragment_new_home: scroll view > one wrapper > llModule.
        scrollView = SuperNestedScrollView(activity)
        val wrapper = LinearLayout(activity)
        // Because llModule is vertical, each shown module sits under the ones before it, and its
        // top, which the shop and goods tests read, is the height of what lies above it.
        llModule = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        wrapper.addView(llModule)
        scrollView.addView(wrapper)
        activity.setContentView(scrollView)
        // The stand-in backend serves the pictures the modules name.
        json = Backend.start().read("index.json")
    }

    /**
     * parse yields the modules in JSON order; the filter keeps those with the given module name,
     * and index picks among them, e.g. index 8 is the ninth "activity" entry. An index past the
     * matches throws IndexOutOfBoundsException.
     */
    private fun <T> module(name: String, type: Class<T>, index: Int = 0): T =
        gson.fromJson(HpJsonParser.parse(json).filter { it.module == name }[index].element, type)

    /**
     * parseListItem is indexed by list key, such as "waimai", "mall" or "product", and the value
     * found is read as type.
     */
    private fun <T> items(key: String, type: Class<T>): T = gson.fromJson(HpJsonParser.parseListItem(json)[key], type)

    private fun show(view: View): View {
        llModule.addView(view)
        // Idling the main looper runs the layout passes and posted work that the module queued, so
        // counts, children and sizes are settled before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /** Where the last tap went: a web page's url, or the native screen's class. */
    private fun routed(): String? {
        // nextStartedActivity removes the intent it returns, so each tap is read once, and null
        // means the tap started nothing. A "url" extra marks a web page; otherwise the class name
        // after its last dot is returned, e.g. "GrouponActivity".
        val intent = shadowOf(activity.application).nextStartedActivity ?: return null
        return intent.getStringExtra("url") ?: intent.component?.shortClassName?.substringAfterLast('.')
    }

    private fun tap(view: View): String? {
        view.performClick()
        return routed()
    }

    /**
     * Scales by the screen density and truncates, e.g. at density 2 dp(44) is 88 and dp(104) is
     * 208.
     */
    private fun dp(value: Int) = (value * activity.resources.displayMetrics.density).toInt()

    @Test
    fun keywordsShowInTheirColourAndSearchOnTap() {
        val row = show(HpModuleParser.parseHotSearchKey(llModule, module("keyword", HpKeywordBean::class.java)))
            .findViewById<LinearLayout>(R.id.ll_hot_search)
        assertEquals(4, row.childCount)
        val first = row.getChildAt(0) as TextView
        assertEquals("牛奶", first.text.toString())
        assertEquals(Color.parseColor("#ff6600"), first.currentTextColor)
        first.performClick()
        // The tap is read from the activity's shadow and must open MallSearchActivity with the
        // tapped word as its "keyword" extra.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("MallSearchActivity", intent.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("牛奶", intent.getStringExtra("keyword"))
    }

    @Test
    fun categoryPagesDotsRowsAndTaps() {
        val bean = module("cate", HpCategoryBean::class.java)
        val view = show(HpModuleParser.parseCategory(llModule, bean))
        val pager = view.findViewById<ViewPager>(R.id.vpCategory)
        val dots = view.findViewById<LinearLayout>(R.id.llDots)
        // Ten entries of eight a page: two pages, two dots, two rows.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(2, dots.childCount)
        assertEquals(View.VISIBLE, dots.visibility)
        // The height is two 104dp rows less 16dp: at density 2, 416 - 32 = 384 pixels.
        assertEquals(dp(104) * 2 - dp(16), view.layoutParams.height)
        pager.currentItem = 1
        // The dot of the selected page is fully opaque and the other is dimmed to 0.3.
        assertEquals(1f, dots.getChildAt(1).alpha)
        assertEquals(0.3f, dots.getChildAt(0).alpha)
        pager.currentItem = 0
        // Idling after moving back to page 0 lets the pager settle its pages before a cell is
        // picked; the cell's tap must open the native WaimaiMainActivity, not a web page.
        shadowOf(Looper.getMainLooper()).idle()
        val firstCell = ((pager.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals("WaimaiMainActivity", tap(firstCell))

        // Builds a bean with the given default style and the first size entries, then passes it
        // through Gson so the copy is read the same way a parsed bean is.
        fun cate(default: String, size: Int) = gson.fromJson(
            gson.toJson(HpCategoryBean(default, null, bean.content.take(size))), HpCategoryBean::class.java)
        // "five": ten a page, so one page and no dots.
        val five = HpModuleParser.parseCategory(llModule, cate("five", 10))
        assertEquals(1, five.findViewById<ViewPager>(R.id.vpCategory).adapter!!.count)
        assertEquals(View.GONE, five.findViewById<View>(R.id.llDots).visibility)
        // One row holds four entries for "four" and five for "five".
        assertEquals(dp(104), HpModuleParser.parseCategory(llModule, cate("four", 4)).layoutParams.height)
        // Five entries at four a row need two rows, so the height matches the ten-entry case,
        // while at five a row they fit in one.
        assertEquals(dp(104) * 2 - dp(16), HpModuleParser.parseCategory(llModule, cate("four", 5)).layoutParams.height)
        assertEquals(dp(104), HpModuleParser.parseCategory(llModule, cate("five", 5)).layoutParams.height)
    }

    @Test
    fun bannerHeightsPlayAndTaps() {
        val bean = module("banner", HpBannerBean::class.java)
        val width = activity.resources.displayMetrics.widthPixels
        // Copies the bean with only adminClass changed and reads the banner height without
        // attaching the view.
        fun height(adminClass: String): Int {
            val copy = HpBannerBean(adminClass, null, bean.content)
            return HpModuleParser.parseBanner(llModule, copy).findViewById<Banner>(R.id.lyBanner).layoutParams.height
        }
        // For a screen 480 pixels wide, p11 gives 480, p54 gives 480 / 1.25 = 384, p31 gives 160,
        // and an unknown value gives a fixed 160dp.
        assertEquals(width, height("p11"))
        assertEquals((width / 1.25).toInt(), height("p54"))
        assertEquals((width / 1.7777778f).toInt(), height("p169"))
        assertEquals(width / 3, height("p31"))
        assertEquals(dp(160), height("other"))

        val banner = show(HpModuleParser.parseBanner(llModule, bean)).findViewById<Banner>(R.id.lyBanner)
        // The banner has three children; after 1.5 seconds of main-thread time the first is hidden
        // and the second shown, so the banner turns on its own.
        assertEquals(3, banner.childCount)
        assertEquals(View.VISIBLE, banner.getChildAt(0).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.GONE, banner.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, banner.getChildAt(1).visibility)
        assertEquals(Api.URL + "banner/1.html", tap(banner.getChildAt(1)))
    }

    @Test
    fun listModulesTitleStylesAndItems() {
        val qiang = show(HpModuleParser.parseRushBuy(llModule, module("qiang", HpRushBuyBean::class.java)))
        assertEquals(3, qiang.findViewById<RecyclerView>(R.id.rvRushBuy).adapter!!.itemCount)
        // There are three items, and tapping the title image opens the module's page under
        // Api.URL.
        assertEquals(Api.URL + "mall/qiang/index.html", tap(qiang.findViewById(R.id.ivTitle)))

        val pintuan = show(HpModuleParser.parseGroupBuy(llModule, module("pintuan", HpGroupBuyBean::class.java)))
        // Group buy opens its native home.
        assertEquals("GrouponActivity", tap(pintuan.findViewById(R.id.ivTitle)))
        val rvGroupBuy = pintuan.findViewById<RecyclerView>(R.id.rvGroupBuy)
        val button = rvGroupBuy.getChildAt(0).findViewById<TextView>(R.id.tv_button)
        // Only the big group-buy style gets the button text.
        assertEquals(View.GONE, button.visibility)
        assertEquals(Color.parseColor("#e91e63"),
            rvGroupBuy.getChildAt(0).findViewById<TextView>(R.id.tv_price).currentTextColor)

        val cut = show(HpModuleParser.parseBargain(llModule, module("cut", HpBargainBean::class.java)))
        val rvBargain = cut.findViewById<RecyclerView>(R.id.rvBargain)
        // Bargain items sit in a two-column grid, and the first item's button reads 砍一刀.
        assertEquals(2, (rvBargain.layoutManager as GridLayoutManager).spanCount)
        assertEquals("砍一刀", rvBargain.getChildAt(0).findViewById<TextView>(R.id.tv_button).text.toString())

        // tuijian's style "0" hides the button; a title whose style is not "show" is hidden.
        val tuijianBean = module("tuijian", HpRecommendBean::class.java)
        val tuijian = show(HpModuleParser.parseRecommend(llModule, tuijianBean))
        assertEquals(View.GONE, tuijian.findViewById<RecyclerView>(R.id.rvRecommend).getChildAt(0)
            .findViewById<View>(R.id.tv_button).visibility)
        // With the same items but the title style set to "hide", only the title image is hidden.
        val hidden = HpRecommendBean(HpModuleTitle("hide", null), tuijianBean.items, "big", tuijianBean.newX, null)
        assertEquals(View.GONE, HpModuleParser.parseRecommend(llModule, hidden).findViewById<View>(R.id.ivTitle).visibility)
        // With no items, the whole rush-buy module is hidden, not just its list.
        val empty = HpRushBuyBean(HpModuleTitle("show", null), emptyList(), "big")
        assertEquals(View.GONE, HpModuleParser.parseRushBuy(llModule, empty).visibility)
    }

    @Test
    fun activityStylesRouteEachSlotToItsLink() {
        // For each activity style, this lists the image views in the order of their content
        // entries, and slot n must open act/<style>/n.html. stA and stM have no image slots to
        // check.
        val slots = mapOf(
            "stB" to listOf(R.id.iv_left, R.id.iv_right),
            "stC" to listOf(R.id.iv_left, R.id.iv_top, R.id.iv_bottom),
            "stD" to listOf(R.id.iv_left_top, R.id.iv_right_top, R.id.iv_left_bottom, R.id.iv_right_bottom),
            "stE" to listOf(R.id.iv_big_thumb, R.id.iv_big_left, R.id.iv_small_left, R.id.iv_small_right),
            "stF" to listOf(R.id.iv_left, R.id.iv_right, R.id.iv_left_one, R.id.iv_left_two, R.id.iv_right_one, R.id.iv_right_two),
            "stG" to listOf(R.id.iv_big_thumb),
            "stH" to listOf(R.id.iv_top_left, R.id.iv_top_middle, R.id.iv_top_right, R.id.iv_bottom_left, R.id.iv_bottom_middle, R.id.iv_bottom_right),
            "stI" to listOf(R.id.iv_top_left, R.id.iv_top_right, R.id.iv_bottom_left, R.id.iv_bottom_right),
            "stJ" to listOf(R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four),
            "stK" to listOf(R.id.iv_one, R.id.iv_two, R.id.iv_three),
            "stL" to listOf(R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_bottom_one, R.id.iv_bottom_two, R.id.iv_bottom_three),
            "stA" to emptyList(), "stM" to emptyList()
        )
        val count = HpJsonParser.parse(json).count { it.module == "activity" }
        // The JSON holds thirteen activity modules, and each one's style must be a key of slots,
        // or getValue throws NoSuchElementException.
        assertEquals(13, count)
        for (i in 0 until count) {
            val bean = module("activity", HpActivityBean::class.java, i)
            val view = show(HpModuleParser.parseActivity(llModule, bean))
            val style = bean.defaultX!!
            // The style is passed as the assertion message, so a failure names the style it broke
            // on.
            assertEquals(style, Api.URL + "act/$style/title.html", tap(view.findViewById(R.id.iv_title)))
            slots.getValue(style).forEachIndexed { index, id ->
                assertEquals(style, Api.URL + "act/$style/$index.html", tap(view.findViewById(id)))
            }
            // Only some styles have a coupon list; where it exists it has one item per content
            // entry, and its first item opens content 0's link.
            view.findViewById<RecyclerView>(R.id.rv_coupons)?.let {
                assertEquals(style, bean.content.size, it.adapter!!.itemCount)
                assertEquals(style, Api.URL + "act/$style/0.html", tap(it.getChildAt(0)))
            }
        }
    }

    @Test
    fun activityTitleRulesAndBackgrounds() {
        fun titleShown(style: String, banner: String?, titleStyle: String?, background: String? = null): Boolean {
            val bean = HpActivityBean(style, HpActivityBean.Title(banner, titleStyle, null),
                List(6) { HpActivityBean.Content("b", "l") }, background)
            return HpModuleParser.parseActivity(llModule, bean).findViewById<View>(R.id.iv_title).visibility == View.VISIBLE
        }
        // stA to stI follow the banner, stJ to stL the style "1", stM both banner and style not "0".
        assertEquals(true, titleShown("stB", "b", null))
        // stH ignores the title style: with an empty banner it stays hidden even at style "1",
        // while stJ shows its title on style "1" alone.
        assertEquals(false, titleShown("stH", "", "1"))
        assertEquals(true, titleShown("stJ", "", "1"))
        assertEquals(false, titleShown("stL", "b", "0"))
        assertEquals(true, titleShown("stM", "b", ""))
        assertEquals(false, titleShown("stM", "b", "0"))
        // No background colour gives a transparent background instead of failing.
        for (style in listOf("stI", "stJ", "stK", "stL")) {
            val bean = HpActivityBean(style, HpActivityBean.Title(), List(6) { HpActivityBean.Content() })
            // The background is read as a ColorDrawable, so each of these styles must set a colour
            // drawable even when no colour is given.
            assertEquals(style, Color.TRANSPARENT, (HpModuleParser.parseActivity(llModule, bean).background as android.graphics.drawable.ColorDrawable).color)
        }
        val stI = module("activity", HpActivityBean::class.java, 8)
        // The ninth activity entry carries a background colour, which must come through as a
        // ColorDrawable of that colour.
        assertEquals(Color.parseColor("#fff3e0"), (HpModuleParser.parseActivity(llModule, stI).background as android.graphics.drawable.ColorDrawable).color)
        // An unknown style still gives a view.
        assertEquals(View::class.java, HpModuleParser.parseActivity(llModule, HpActivityBean("stZ")).javaClass)
    }

    @Test
    fun gonggaoShowsTitleWhenOpen() {
        val bean = module("gonggao", HomeGonggaoBean::class.java)
        val view = show(HpModuleParser.parserGonggao(llModule, bean))
        val text = view.findViewById<TextView>(R.id.tv_gonggao)
        // With the JSON's status the notice shows, its text is the notice title, and tapping the
        // text opens that notice's page.
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("春节期间配送时间调整通知", text.text.toString())
        assertEquals(Api.URL + "news/detail-8.html", tap(text))
        // Status "0" hides the whole notice module, even with the same notices.
        assertEquals(View.GONE, HpModuleParser.parserGonggao(llModule, HomeGonggaoBean("0", bean.gonggao)).visibility)
    }

    @Test
    fun takeawayProductsAndNearbyShopsWithOffers() {
        // This builder returns the RecyclerView itself rather than a wrapper, hence the cast; it
        // lists two products.
        val products = show(HpModuleParser.parseRecommendProduct(llModule, module("waimai_product", HpRecommendProduct::class.java))) as RecyclerView
        assertEquals(2, products.adapter!!.itemCount)
        assertEquals("外卖商品1", products.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        val bean = module("waimai_shop", HpRecommendShop::class.java)
        val shops = show(HpModuleParser.parseRecommendShop(llModule, bean)) as RecyclerView
        assertEquals(3, shops.adapter!!.itemCount)
        val offers = shops.getChildAt(0).findViewById<TextView>(R.id.tv_huodong)
        assertEquals(View.VISIBLE, offers.visibility)
        // The first shop's offers are joined into one line with two spaces between them.
        assertEquals("满30减5  新用户立减3元", offers.text.toString())
        // A first field of "0" hides the offer line for the same shops.
        val plain = show(HpModuleParser.parseRecommendShop(llModule, HpRecommendShop("0", bean.items))) as RecyclerView
        assertEquals(View.GONE, plain.getChildAt(0).findViewById<View>(R.id.tv_huodong).visibility)
    }

    private fun tabs(bar: LinearLayout) = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }

    @Test
    fun shopModulesListTheirShopsByCategoryInsideThePage() {
        val waimai = items("waimai", HomeShopItems::class.java)
        val mall = items("mall", ShopListBean::class.java)
        val bean = module("shop", HpShopBean::class.java)
        // dp(44) is the action bar height, as the goods test states; the shops come from the
        // takeaway list while the mall list is null.
        val view = show(HpModuleParser.parseShop(llModule, bean, dp(44), 24, waimai, null))
        val rvShops = view.findViewById<RecyclerView>(R.id.rvShops)
        assertEquals(3, rvShops.adapter!!.itemCount)
        val bar = view.findViewById<LinearLayout>(R.id.llShopCategory)
        assertEquals(listOf("全部", "小吃", "面食"), tabs(bar))
        bar.getChildAt(2).performClick()
        // The third tab, 面食, leaves one of the three shops.
        assertEquals(1, rvShops.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // Once laid out, the refresh layout fills the scroll view below the action bar, e.g. an
        // 800 pixel scroll view at density 2 gives 800 - 88 = 712.
        assertEquals(scrollView.measuredHeight - dp(44), view.findViewById<SmartRefreshLayout>(R.id.srlMain).height)
        // The scroll view records where the module begins, its top inside llModule.
        assertEquals(view.top, scrollView.interceptHeight)

        llModule.removeAllViews()
        // The "all" style with only a mall list still builds category tabs, and its second tab
        // leaves two of the three shops.
        val all = show(HpModuleParser.parseShop(llModule, HpShopBean("all"), dp(44), 24, null, mall))
        val rvMall = all.findViewById<RecyclerView>(R.id.rvShops)
        assertEquals(3, rvMall.adapter!!.itemCount)
        all.findViewById<LinearLayout>(R.id.llShopCategory).getChildAt(1).performClick()
        assertEquals(2, rvMall.adapter!!.itemCount)
    }

    @Test
    fun goodsModuleListsGoodsByCategory() {
        val goods = items("product", GoodsBean::class.java)
        // The status bar height is handed in, but as the height assertion shows, it is not taken
        // off the module's height.
        val statusBar = 24
        val view = show(HpModuleParser.parseGoods(llModule, module("product", HpGoodsBean::class.java), dp(44), statusBar, goods))
        // The module is the screen less the 44dp action bar.
        assertEquals(activity.resources.displayMetrics.heightPixels - dp(44), view.layoutParams.height)
        val rv = view.findViewById<RecyclerView>(R.id.rvShopGoods)
        assertEquals(4, rv.adapter!!.itemCount)
        val bar = view.findViewById<LinearLayout>(R.id.llGoodsCategory)
        assertEquals(listOf("全部", "零食", "饮料"), tabs(bar))
        bar.getChildAt(1).performClick()
        // The 零食 tab keeps two of the four goods.
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals(view.top, scrollView.interceptHeight)
    }

    @Test
    fun newsAndLifeListsFollowTheirTabs() {
        val news = show(HpModuleParser.parseNewsComponent(llModule, module("news", NewsComponent::class.java), dp(44), 24))
        val life = show(HpModuleParser.parseLifeComponent(llModule, module("lifelist", LifeComponent::class.java), scrollView))
        // Both lists start with counts[0] items and switch to counts[1] when tab 1 is tapped (news
        // 3 to 2, life 3 to 1), and the tapped tab turns #FF6600.
        for ((view, counts) in listOf(news to listOf(3, 2), life to listOf(3, 1))) {
            val indicator = view.findViewById<MagicIndicator>(R.id.mi_indicator)
            val list = view.findViewById<RecyclerView>(R.id.rvList)
            assertEquals(counts[0], list.adapter!!.itemCount)
            indicator.getTab(1).performClick()
            assertEquals(counts[1], list.adapter!!.itemCount)
            assertEquals(Color.parseColor("#FF6600"), indicator.getTab(1).currentTextColor)
        }
        assertEquals("二手", life.findViewById<MagicIndicator>(R.id.mi_indicator).getTab(0).text.toString())
    }

    @Test
    fun lifeRecommendPicksListByLifefrom() {
        val bean = module("lifetuijian", HpLifeRecommendBean::class.java)
        val view = show(HpModuleParser.parseLifeRecommend(llModule, bean))
        val list = view.findViewById<RecyclerView>(R.id.rv_list)
        // The JSON's lifefrom picks CommunityListAdapter with three items, and the ad image opens
        // the community page.
        assertEquals(CommunityListAdapter::class.java, list.adapter!!.javaClass)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(Api.URL + "life/community.html", tap(view.findViewById(R.id.iv_ad)))
        fun manager(from: String, default: String) = HpModuleParser.parseLifeRecommend(llModule,
            HpLifeRecommendBean(null, from, default, bean.items)).findViewById<RecyclerView>(R.id.rv_list).layoutManager
        // "community" lists one item a row at style "1" and uses a grid at "2", "second" uses a
        // grid at "1", and an unknown source sets no layout manager at all.
        assertEquals(false, manager("community", "1") is GridLayoutManager)
        assertEquals(true, manager("community", "2") is GridLayoutManager)
        assertEquals(true, manager("second", "1") is GridLayoutManager)
        assertNull(manager("unknown", "1"))
    }

    @Test
    fun newsRecommendMarqueeAndArrow() {
        val view = show(HpModuleParser.parseNewsRecommend(llModule, module("newstuijian", HpNewsRecommend::class.java)))
        val marquee = view.findViewById<UPMarqueeView>(R.id.up_mview)
        assertEquals(3, marquee.childCount)
        assertEquals(Api.URL + "news/detail-2.html", tap(marquee.getChildAt(1)))
        // The arrow opens UniWebActivity with the micro page id "12" rather than a url.
        view.findViewById<View>(R.id.iv_arrow).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("UniWebActivity", intent.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("12", intent.getStringExtra("micropage_id"))
    }
}
