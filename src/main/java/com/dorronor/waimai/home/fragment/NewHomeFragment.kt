/*
 * Shows the home screen: it locates the device once, downloads a module list for that spot and
 * rebuilds a stack of module views from the JSON. The location fix, a picked address,
 * pull-to-refresh and refreshData all lead to requestModule. initModule clears llModule and adds
 * one view per known module in server order. The "header", "background" and "barrage" modules set
 * up the toolbar search bar, the background image and the barrage strip instead. Barrage items
 * pass through a coroutine channel and show one every 10 seconds, with a countdown timer fetching
 * more each minute. The list listeners registered by initModule are notified on resume and
 * whenever the fragment is shown again.
 */
package com.dorronor.waimai.home.fragment

import android.Manifest
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.dorronor.common.model.HongbaoData
import com.dorronor.common.model.HpLifeRecommendBean
import com.dorronor.common.model.HpNewsRecommend
import com.dorronor.common.model.LifeComponent
import com.dorronor.common.model.NewsComponent
import com.dorronor.common.model.ShopHongBao
import com.evtano.communityclient.model.Api
import com.dorronor.common.utils.BaseResponse
import com.dorronor.common.utils.HttpUtils
import com.dorronor.common.utils.OnRequestSuccess
import com.evtano.communityclient.utils.Utils
import com.dorronor.common.utils.getStatusBarHeight
import com.dorronor.mall.activity.MallSearchActivity
import com.dorronor.mall.model.BaseItems
import com.dorronor.mall.model.GoodsBean
import com.dorronor.mall.model.HpActivityBean
import com.dorronor.mall.model.HpBackgroundBean
import com.dorronor.mall.model.HpBannerBean
import com.dorronor.mall.model.HpBargainBean
import com.dorronor.mall.model.HpBarrageBean
import com.dorronor.mall.model.HpBarrageItemBean
import com.dorronor.mall.model.HpCategoryBean
import com.dorronor.mall.model.HpGoodsBean
import com.dorronor.mall.model.HpGroupBuyBean
import com.dorronor.mall.model.HpHeaderBean
import com.dorronor.mall.model.HpKeywordBean
import com.dorronor.mall.model.HpRecommendBean
import com.dorronor.mall.model.HpRecommendProduct
import com.dorronor.mall.model.HpRecommendShop
import com.dorronor.mall.model.HpRushBuyBean
import com.dorronor.mall.model.HpShopBean
import com.dorronor.mall.model.ShopListBean
import com.dorronor.mall.utils.HpJsonParser
import com.dorronor.mall.utils.HpModuleParser
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.waimai.R
import com.evtano.communityclient.activity.MainActivity
import com.dorronor.waimai.activity.NewSearchActivity
import com.dorronor.waimai.activity.ShopCartActivity
import com.dorronor.waimai.dialog.RedPacketDialog
import com.dorronor.waimai.fragment.WaiMai_HomeFragment
import com.dorronor.waimai.home.activity.ReceivingAddressActivity
import com.dorronor.waimai.litepal.ShopCarOperator
import com.dorronor.waimai.model.HomeGonggaoBean
import com.dorronor.waimai.model.HomeMsgBean
import com.dorronor.waimai.model.HomeShopItems
import com.dorronor.waimai.model.MessageEvent
import com.dorronor.waimai.utils.MySystemDialogUtils
import com.dorronor.waimai.utils.ScreenUtils
import com.luck.picture.lib.permissions.RxPermissions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_new_home.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Location and POI search results arrive through the two AMap listener interfaces, and scroll
 * events through the NestedScrollView listener. Every launch runs in the MainScope on the main
 * thread, and cancel() in onDestroy ends the barrage loop and any pending sends.
 */
class NewHomeFragment : Fragment(), AMapLocationListener, PoiSearch.OnPoiSearchListener,
        NestedScrollView.OnScrollChangeListener, CoroutineScope by MainScope() {

    private val TAG = NewHomeFragment::class.java.canonicalName

    /**
     * Counts down 60 seconds and restarts itself on finish, fetching barrage items each time. It
     * lives as long as the fragment and is cancelled in onDestroy.
     */
    private val mBarrageTimer = RequestBarrageTimer()

    /**
     * Last known position, from a GPS fix or from the address picker. It is copied into Api.LAT
     * and Api.LON and passed to the POI search when the header is built.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    /**
     * Stays "0" until a fix or a picked address sets it. A picked address without a city code sets
     * it to an empty string.
     */
    private var mCityCode = "0"
    /**
     * Stays 0 until a "header" module runs configSearchBar. The news, shop and product modules
     * receive it.
     */
    private var mToolbarHeight: Int = 0
    /**
     * Smallest width in pixels for the short search bar. It is set from 112dp in onViewCreated.
     */
    private var mSearchBarMinWidth = 0f
    /**
     * A value of 0 means the full width has not been measured yet. onScrollChange stores the bar's
     * current width the first time it runs, and the short_so branch resets this to 0 so a new bar
     * gets measured.
     */
    private var mSearchBarFullWidth = 0
    private lateinit var mGpsLocation: AMapLocationClient
    private lateinit var mGpsLocationOps: AMapLocationClientOption
    /**
     * Address picked in ReceivingAddressActivity. configSearchBar shows it instead of searching
     * for a POI while the new address view is still empty.
     */
    private var selectAddress: String? = null

    /**
     * Set by the "loginSuccess" event. It is consumed the next time the fragment is shown, which
     * requests the red packet then.
     */
    private var loginFlag: Boolean = false
    //定位权限
    private lateinit var rxPermissions: RxPermissions

    // 定位成功后，判断城市id和上一次是否相同
    private var preCityId: String? = null

    //barrage channel: a minute's worth (one item every 10 seconds); the oldest unshown item
    // makes way for a new one
    private var barrageChannel = Channel<HpBarrageItemBean.ItemsBean>(6, BufferOverflow.DROP_OLDEST)

    //模块刷新数据监听
    private val updateListListeners = arrayListOf<UpdateListListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the timer so onFinish cannot schedule another barrage fetch after destruction.
        mBarrageTimer.cancel()
        cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each view creation makes its own location client, so it goes with that view.
        mGpsLocation.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the fragment manager adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_new_home, container, false)
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        // The cart count is refreshed only while the cart button is visible, which happens when
        // the last shop module handled had a "from" other than "all".
        if (event.message == WaiMai_HomeFragment.REFRESH_SHOPITEM) {
            val fbShopCar = requireView().findViewById<RelativeLayout>(R.id.fb_shop_car)
            if (fbShopCar.visibility == View.VISIBLE) {
                updateCommodityCount()
            }
        } else if ("loginSuccess" == event.message) {
            loginFlag = true
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the root a top padding equal to the status bar height, so the content starts below
        // the status bar.
        requireView().findViewById<CoordinatorLayout>(R.id.lyRoot)
                .setPadding(lyRoot.left, activity!!.getStatusBarHeight(), lyRoot.right, lyRoot.bottom)

        mSearchBarMinWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112f, resources.displayMetrics)

        // Only pull-to-refresh is used. It reloads the modules with the position already stored
        // and does not locate again.
        srlMain.setEnableLoadMore(false)
        nsvMain.addOnScrollChangeListener(this)
        srlMain.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestModule()
            }
        })
        // The client is set to a single high-accuracy fix, and the result arrives in
        // onLocationChanged.
        mGpsLocation = AMapLocationClient(context)
        mGpsLocationOps = AMapLocationClientOption()
        mGpsLocationOps.isOnceLocation = true
        mGpsLocationOps.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mGpsLocation.setLocationOption(mGpsLocationOps)
        mGpsLocation.setLocationListener(this)

        rxPermissions = RxPermissions(activity!!)
        // RxPermissions emits true only when both location permissions are granted. Location
        // starts then; otherwise the manual-address dialog is shown.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(Consumer {

                    if (it) {
                        mGpsLocation.startLocation()
                    } else {
                        onLocationPermissionDenied()
                    }
                })


        // Opens the picker with location_by_self set, and onActivityResult handles the reply under
        // REQUEST_ADDRESS.
        tv_locate.setOnClickListener {
            val intent = Intent(context, ReceivingAddressActivity::class.java)
            intent.putExtra("location_by_self", true)
            startActivityForResult(intent, REQUEST_ADDRESS)
        }

        tv_reload.setOnClickListener {
            // The client is a single-fix client, so a retry stops it and starts it again.
            mGpsLocation.stopLocation()
            mGpsLocation.startLocation()
        }

        // Starts the barrage consumer before any items exist. It suspends on the empty channel
        // until configBarrage or getBarrage sends something.
        startShowBarrage()
    }

    private fun onLocationPermissionDenied() {
        val name = getString(R.string.app_name)
        // The dialog cannot be cancelled, so its only way out is the manual-location button. That
        // button opens the address picker with the same request code as tv_locate.
        val alertDialog = AlertDialog.Builder(context!!).setTitle(R.string.定位权限)
                .setMessage(getString(R.string.permission_tip, name))
                .setPositiveButton(R.string.手动定位) { di, i ->
                    val intent = Intent(context, ReceivingAddressActivity::class.java)
                    intent.putExtra("location_by_self", true)
                    startActivityForResult(intent, REQUEST_ADDRESS)
                    di.dismiss()
                }
                .setCancelable(false)
                .create()
        alertDialog.setOnShowListener(PermissionDeniedShowListener(alertDialog))
        alertDialog.show()
    }


    override fun onLocationChanged(location: AMapLocation) {
        // An errorCode of 0 is AMap's success code. The fix is copied into the fields and into the
        // Api globals before requestModule reads them.
        if (location.errorCode == 0) {
            location_failed.visibility = View.GONE
            mCityCode = location.cityCode
            mLng = location.longitude
            Api.LON = mLng
            mLat = location.latitude
            Api.LAT = mLat

            requestModule()
            val mySystemDialogUtils = MySystemDialogUtils(activity)
            mySystemDialogUtils.show()

            // Outside substation mode the red packet is requested right after the fix. In
            // substation mode requestModule requests it once Api.CITY_ID is known.
            if (!Api.isSupportSubstation) {
                requestRedPackage() // 请求会员红包
            }

        } else {
            // On failure the retry banner is shown and MainActivity is told the start is over, so
            // its startup does not wait for a module load.
            location_failed.visibility = View.VISIBLE
            (activity as? MainActivity)?.initialSuccessful()
        }
    }

    /**
     * 请求模块数据
     */
    @SuppressLint("CheckResult")
    private fun requestModule() {
        // The POST has an empty body. Work runs on the io scheduler and results come back on the
        // main thread, where the views are changed.
        HttpUtils.postWithObserver("client/index/index", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Any parse or build error is logged and the activity is still told the
                    // start is over. location_failed is hidden and the refresh indicator stops
                    // either way.
                    try {

                        initModule(it)

                        if (Api.isSupportSubstation) {
                            // preCityId is updated before the request, so a failed red packet
                            // request is not retried for the same city.
                            if (preCityId != Api.CITY_ID) {
                                preCityId = Api.CITY_ID
                                requestRedPackage()
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        (activity as? MainActivity)?.initialSuccessful()
                    }

                    location_failed.visibility = View.GONE
                    srlMain.finishRefresh()
                }, Consumer {
                    // On a network error only the refresh indicator stops. location_failed keeps
                    // its state and MainActivity is not notified from this path.
                    srlMain.finishRefresh()
                    Log.e(TAG, it.message.toString())
                })
    }

    /**
     * Replaces every module view and list listener with ones built from json. Any exception not
     * caught per module goes up to requestModule's catch.
     */
    private fun initModule(json: String) {
        val refreshTarget = llModule.findViewById<View>(com.evtano.communityclient.R.id.srlMain)
        // Ends any nested scroll or fling on the module target before the views holding it are
        // removed.
        nsvMain.onStopNestedScroll(refreshTarget, ViewCompat.TYPE_TOUCH)
        nsvMain.onStopNestedScroll(refreshTarget, ViewCompat.TYPE_NON_TOUCH)
        llModule.removeAllViews()

        // Listeners from the previous load point at lists that are about to be detached.
        updateListListeners.clear()

        val gson = Gson()
        // The same JSON is read twice: wrappers gives the ordered modules, and itemsMap gives list
        // payloads keyed by name ("barrage", "waimai", "mall", "product").
        val wrappers = HpJsonParser.parse(json)
        val itemsMap = HpJsonParser.parseListItem(json)

        // Defaults for each load. The cart stays hidden unless a shop module shows it, and the
        // message button is always shown.
        fb_shop_car.visibility = View.GONE
        fb_msg.visibility = View.VISIBLE
        // The whole response is read again as HomeMsgBean. The count and the click handler are set
        // only when error is "0"; otherwise the button shows without them.
        val bean = gson.fromJson(json, HomeMsgBean::class.java)
        if ("0" == bean.error) {
            tv_msg_count.text = bean.data.message_total_count
            fb_msg.setOnClickListener(MsgLinkClickListener(bean))
        }

        // Views are added to llModule in the order the wrappers arrive. Unknown module names are
        // skipped. "header", "background" and "barrage" configure other parts of the screen and
        // add nothing to llModule. A module that fails to build is logged and skipped, and the
        // ones after it are still built.
        for (wrapper in wrappers) try {
            when (wrapper.module) {
                "banner" -> {
                    // 轮播图
                    val bean: HpBannerBean = gson.fromJson(wrapper.element, HpBannerBean::class.java)
                    llModule.addView(HpModuleParser.parseBanner(llModule, bean))
                }
                "cut" -> {
                    // 砍一刀
                    val bean: HpBargainBean = gson.fromJson(wrapper.element, HpBargainBean::class.java)
                    llModule.addView(HpModuleParser.parseBargain(llModule, bean))
                }
                "news" -> {
                    // 最新资讯
                    val item = gson.fromJson(wrapper.element, NewsComponent::class.java)
                    llModule.addView(HpModuleParser.parseNewsComponent(llModule, item, mToolbarHeight, activity!!.getStatusBarHeight()))
                }
                "waimai_shop" -> {
                    val bean: HpRecommendShop = gson.fromJson(wrapper.element, HpRecommendShop::class.java)
                    val view = HpModuleParser.parseRecommendShop(llModule, bean)
                    (view as? RecyclerView)?.adapter?.let {
                        updateListListeners.add(AdapterNotifyListener(it))
                    }
                    llModule.addView(view)
                }
                "cate" -> {
                    // 分类
                    val bean: HpCategoryBean = gson.fromJson(wrapper.element, HpCategoryBean::class.java)
                    llModule.addView(HpModuleParser.parseCategory(llModule, bean))
                }
                "activity" -> {
                    // 活动
                    val bean: HpActivityBean = gson.fromJson(wrapper.element, HpActivityBean::class.java)
                    llModule.addView(HpModuleParser.parseActivity(llModule, bean))
                }
                "pintuan" -> {
                    // 拼单
                    val bean: HpGroupBuyBean = gson.fromJson(wrapper.element, HpGroupBuyBean::class.java)
                    llModule.addView(HpModuleParser.parseGroupBuy(llModule, bean))
                }
                "gonggao" -> {
                    // 公告
                    val bean: HomeGonggaoBean = gson.fromJson(wrapper.element, HomeGonggaoBean::class.java)
                    llModule.addView(HpModuleParser.parserGonggao(llModule, bean))
                }
                "barrage" -> {
                    // 弹幕
                    val bean: HpBarrageBean = gson.fromJson(wrapper.element, HpBarrageBean::class.java)
                    // When itemsMap has no "barrage" entry, item is null, so only the logo and the
                    // timer are set up.
                    val item = itemsMap[wrapper.module]?.let {
                        gson.fromJson<BaseItems<HpBarrageItemBean.ItemsBean>>(it, BarrageItemsTypeToken().type)
                    }
                    configBarrage(bean, item?.items)
                }
                "tuijian" -> {
                    // 推荐
                    val bean: HpRecommendBean = gson.fromJson(wrapper.element, HpRecommendBean::class.java)
                    llModule.addView(HpModuleParser.parseRecommend(llModule, bean))
                }
                "shop" -> {
                    // 商家
                    val waimaiItems = itemsMap["waimai"]?.let {
                        gson.fromJson(it, HomeShopItems::class.java)
                    }
                    val mallItems = itemsMap["mall"]?.let { gson.fromJson(it, ShopListBean::class.java) }

                    val bean: HpShopBean = gson.fromJson(wrapper.element, HpShopBean::class.java)
                    // Each shop module sets the cart button again, so the last shop module in the
                    // list decides whether it shows.
                    if ("all" != bean.from) {
                        fb_shop_car.visibility = View.VISIBLE
                        updateCommodityCount()
                        fb_shop_car.setOnClickListener { startActivity(Intent(context, ShopCartActivity::class.java)) }
                    } else {
                        fb_shop_car.visibility = View.GONE
                    }
                    // mToolbarHeight is set only when the "header" module is handled. A shop module
                    // listed before the header gets the previous value, which is 0 on the first
                    // load.
                    val view = HpModuleParser.parseShop(llModule, bean, mToolbarHeight, activity!!.getStatusBarHeight(), waimaiItems, mallItems)
                    val rvShops = view.findViewById<RecyclerView>(R.id.rvShops)
                    // The nearby shop list is kept current through this listener on resume and
                    // when the fragment is shown.
                    updateListListeners.add(NearbyListUpdater(rvShops))

                    llModule.addView(view)
                }
                "waimai_product" -> {
                    // 外卖产品
                    val bean: HpRecommendProduct = gson.fromJson(wrapper.element, HpRecommendProduct::class.java)
                    llModule.addView(HpModuleParser.parseRecommendProduct(llModule, bean))
                }
                "product" -> {
                    val item = itemsMap[wrapper.module]?.let {
                        gson.fromJson(it, GoodsBean::class.java)
                    }

                    val bean: HpGoodsBean = gson.fromJson(wrapper.element, HpGoodsBean::class.java)
                    llModule.addView(HpModuleParser.parseGoods(llModule, bean, mToolbarHeight, activity!!.getStatusBarHeight(), item))
                }
                "newstuijian" -> {
                    // 资讯推荐
                    val bean = gson.fromJson(wrapper.element, HpNewsRecommend::class.java)
                    llModule.addView(HpModuleParser.parseNewsRecommend(llModule, bean))
                }
                "qiang" -> {
                    // 限时抢购
                    val bean: HpRushBuyBean = gson.fromJson(wrapper.element, HpRushBuyBean::class.java)
                    llModule.addView(HpModuleParser.parseRushBuy(llModule, bean))
                }
                "lifetuijian" -> {
                    // 生活推荐
                    val bean: HpLifeRecommendBean = gson.fromJson(wrapper.element, HpLifeRecommendBean::class.java)
                    llModule.addView(HpModuleParser.parseLifeRecommend(llModule, bean))
                }
                "lifelist" -> {
                    val bean = gson.fromJson(wrapper.element, LifeComponent::class.java)
                    // This module gets the main scroll view as well as its container.
                    llModule.addView(HpModuleParser.parseLifeComponent(llModule, bean, nsvMain))
                }
                "header" -> {
                    // 地址+搜索条
                    val bean: HpHeaderBean = gson.fromJson(wrapper.element, HpHeaderBean::class.java)
                    // Uses the position stored when the load began, so a picked address is
                    // searched around the coordinates that came with it.
                    configSearchBar(bean, mLng, mLat, mCityCode)
                }
                "background" -> {
                    // 背景图片+颜色
                    val bean: HpBackgroundBean = gson.fromJson(wrapper.element, HpBackgroundBean::class.java)
                    configBackground(bean)
                }
                "keyword" -> {
                    val bean: HpKeywordBean = gson.fromJson(wrapper.element, HpKeywordBean::class.java)
                    llModule.addView(HpModuleParser.parseHotSearchKey(llModule, bean))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (activity as? MainActivity)?.initialSuccessful()
    }

    override fun onResume() {
        super.onResume()
        // Notifies each list built by the last initModule; before the first load the list is empty
        // and nothing happens.
        for (listener in updateListListeners) {
            listener.onUpdateList()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e(TAG, "hidden:" + hidden)
        // Showing the fragment again refreshes the lists and then handles a login event that came
        // while it was hidden, clearing the flag so the request happens once.
        if (!hidden) {
            for (listener in updateListListeners) {
                listener.onUpdateList()
            }
            if (loginFlag) {
                onLoginStateChange(true)
                loginFlag = false
            }
        }
    }

    private fun onLoginStateChange(loginState: Boolean) {
        // Only a state of true triggers a request, and the only caller passes true.
        if (loginState) {
            requestRedPackage()
        }
    }

    /**
     * Asks the server for red packets and shows RedPacketDialog when there are items. Failures are
     * only printed.
     */
    private fun requestRedPackage() {
        HttpUtils.postUrlWithBaseResponse(context, "client/waimai/index/getTjHongbao", "", false,
                object : OnRequestSuccess<BaseResponse<HongbaoData>>() {

                    override fun onSuccess(url: String?, data: BaseResponse<HongbaoData>?) {
                        super.onSuccess(url, data)
                        //没有红包数据
                        if (data?.data?.hongBao?.items.isNullOrEmpty()
                                || context == null) {
                            return
                        }
                        RedPacketDialog(context!!, data?.data?.hongBao).show()
                    }

                    override fun onFailure(e: Exception?) {
                        super.onFailure(e)
                        e?.printStackTrace()
                    }
                })
    }


    private fun configBackground(hpBackgroundBean: HpBackgroundBean) {
        // The color is sent without '#', so "ff6600" becomes "#ff6600". Color.parseColor throws on
        // a bad value, and initModule's per-module catch absorbs that.
        if (!TextUtils.isEmpty(hpBackgroundBean.background_color)) {
            requireView().findViewById<CoordinatorLayout>(R.id.lyRoot)
                    .setBackgroundColor(Color.parseColor("#${hpBackgroundBean.background_color}"))
        }

        if (!TextUtils.isEmpty(hpBackgroundBean.background)) {
            val bitmapTarget = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable = BitmapDrawable(resources, resource)
                    // The image height is scaled to the screen width and keeps its aspect ratio.
                    // For example, a 750x300 image on a 1080px-wide screen gives a ratio of 0.4
                    // and a height of 432px.
                    val ratio = (drawable.intrinsicHeight * 1.0f / drawable.intrinsicWidth)

                    val params = requireView().findViewById<ImageView>(R.id.ivBackground).layoutParams
                    params.height = (resources.displayMetrics.widthPixels * ratio).toInt()
                    requireView().findViewById<ImageView>(R.id.ivBackground).layoutParams = params
                    requireView().findViewById<ImageView>(R.id.ivBackground).setImageDrawable(drawable)
                }
            }
            Glide.with(this)
                    .asBitmap()
                    .load(hpBackgroundBean.background)
                    .into(bitmapTarget)
        }
    }


    /**
     * These are set by configSearchBar. Only the short_so layout sets rlSearchBar, which
     * onScrollChange resizes, while the other two layouts set rlAddress and rlSearchBox.
     */
    private var rlAddress: RelativeLayout? = null
    private var rlSearchBox: RelativeLayout? = null
    private var rlSearchBar: RelativeLayout? = null
    private lateinit var tvAddress: TextView
    /**
     * Replaces the toolbar content with one of three layouts chosen by defaultX, then sets its
     * colors, icons and text, fills the address line and wires the clicks. A defaultX outside the
     * three values adds no view.
     */
    private fun configSearchBar(searchBean: HpHeaderBean, lng: Double, lat: Double, cityCode: String?) {
        // 44dp toolbar height, also passed to the modules.
        mToolbarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        val toolbarLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolBarLayout)

        // The collapsing toolbar cannot shrink below the 44dp bar, so the search row stays visible
        // when the page is scrolled.
        toolbarLayout.minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44F, resources.displayMetrics).toInt()
        requireView().findViewById<CollapsingToolbarLayout>(R.id.toolBarLayout).removeAllViews()

        var view: View? = null

        when (searchBean.defaultX) {
            "have_weather" -> {
                Log.e("view", "have_weather")
                val weather = searchBean.weather
                view = LayoutInflater.from(context).inflate(R.layout.search_box_3, requireView().findViewById<CollapsingToolbarLayout>(R.id.toolBarLayout), false)
                val tvSearch = view.findViewById<TextView>(R.id.tv_search)
                val addressIcon = view.findViewById<ImageView>(R.id.iv_location)
                val arrowIcon = view.findViewById<ImageView>(R.id.iv_arrow_down)
                rlAddress = view.findViewById<RelativeLayout>(R.id.rl_address)
                tvAddress = view.findViewById(R.id.tv_address)
                rlSearchBox = view.findViewById<RelativeLayout>(R.id.rl_search_box)

                tvSearch.text = searchBean.so_title

                // The color has no '#', in the same form as the background color.
                tvAddress.setTextColor(Color.parseColor("#${searchBean.color}"))

                Glide.with(context!!).asBitmap().load(searchBean.arrowd).into(arrowIcon)
                Glide.with(context!!).asBitmap().load(searchBean.location).into(addressIcon)

                val icon = view.findViewById<ImageView>(R.id.iv_weather)
                Glide.with(context!!).asBitmap().load(weather.icon).into(icon)

                val tvDegree = view.findViewById<TextView>(R.id.tv_degree)
                tvDegree.text = weather.temperature

                val tvWeather = view.findViewById<TextView>(R.id.tv_weather)
                tvWeather.text = weather.title

                val tvAirQuality = view.findViewById<TextView>(R.id.tv_air_quality)
                tvAirQuality.text = weather.indicator
            }
            "long_so" -> {
                Log.e("view", "so_long")
                view = LayoutInflater.from(context).inflate(R.layout.search_box_1, requireView().findViewById<CollapsingToolbarLayout>(R.id.toolBarLayout), false)
                val tvSearch = view.findViewById<TextView>(R.id.tv_search)
                val addressIcon = view.findViewById<ImageView>(R.id.iv_location)
                val arrowIcon = view.findViewById<ImageView>(R.id.iv_arrow_down)
                rlAddress = view.findViewById<RelativeLayout>(R.id.rl_address)
                tvAddress = view.findViewById(R.id.tv_address)
                rlSearchBox = view.findViewById<RelativeLayout>(R.id.rl_search_box)

                tvAddress.setTextColor(Color.parseColor("#${searchBean.color}"))

                Glide.with(context!!).asBitmap().load(searchBean.arrowd).into(arrowIcon)
                Glide.with(context!!).asBitmap().load(searchBean.location).into(addressIcon)

                tvSearch.text = searchBean.so_title
            }
            "short_so" -> {
                Log.e("view", "so_short")
                view = LayoutInflater.from(context).inflate(R.layout.search_box_2, requireView().findViewById<CollapsingToolbarLayout>(R.id.toolBarLayout), false)
                val tvSearch = view.findViewById<TextView>(R.id.tv_search)
                val addressIcon = view.findViewById<ImageView>(R.id.iv_location)
                val arrowIcon = view.findViewById<ImageView>(R.id.iv_arrow_down)
                tvAddress = view.findViewById(R.id.tv_address)
                rlSearchBar = view.findViewById(R.id.rl_search_bar)
                // Forces onScrollChange to measure the width of this new bar.
                mSearchBarFullWidth = 0
                tvAddress.setTextColor(Color.parseColor("#${searchBean.color}"))

                Glide.with(context!!).asBitmap().load(searchBean.arrowd).into(arrowIcon)
                Glide.with(context!!).asBitmap().load(searchBean.location).into(addressIcon)

                tvSearch.text = searchBean.so_title
            }
        }

        if (!TextUtils.isEmpty(searchBean.background_color) && view != null) {
            // #fff或者#000000
            view.setBackgroundColor(Utils.parseColor(searchBean.background_color))
        }
        if (view != null) {
            requireView().findViewById<CollapsingToolbarLayout>(R.id.toolBarLayout).addView(view)
        }

        // A picked address is shown only while the new address view is still empty. Otherwise, and
        // when no address was picked, the first POI near (lat, lng) fills the text through
        // onPoiSearched.
        if (!TextUtils.isEmpty(selectAddress)) {
            if (TextUtils.isEmpty(tvAddress.text.toString())) {
                tvAddress.text = selectAddress
            } else {
                searchPoi(lng, lat, cityCode)
            }
        } else {
            searchPoi(lng, lat, cityCode)
        }
        // This click opens the picker without location_by_self, unlike the tv_locate button and
        // the permission dialog.
        tvAddress.setOnClickListener(View.OnClickListener {
            val intent = Intent()
            intent.setClass(context, ReceivingAddressActivity::class.java)
            startActivityForResult(intent, REQUEST_ADDRESS)
        })

        rlSearchBox?.setOnClickListener {
            // The search target depends on so: "waimai" opens NewSearchActivity, "mall" or "life"
            // opens MallSearchActivity, and any other value does nothing.
            when (searchBean.so) {
                "waimai" -> {
                    val intent = Intent()
                    intent.setClass(context, NewSearchActivity::class.java)
                    startActivity(intent)
                }
                "mall", "life" -> {
                    startActivity(MallSearchActivity.buildIntent(context!!))
                }
            }
        }

        rlSearchBar?.setOnClickListener {

            when (searchBean.so) {
                "waimai" -> {
                    val intent = Intent()
                    intent.setClass(context, NewSearchActivity::class.java)
                    startActivity(intent)
                }
                "mall", "life" -> {
                    startActivity(MallSearchActivity.buildIntent(context!!))
                }
            }
        }
    }

    private fun searchPoi(lng: Double, lat: Double, cityCode: String?) {
        // Searches with an empty keyword, limited to the listed POI types in the given city.
        val query = PoiSearch.Query("", "学校|商务住宅|门牌信息", cityCode)
        val search = PoiSearch(context, query)
        // LatLonPoint takes latitude first. The bound is a 3000 m radius around the point.
        search.setBound(PoiSearch.SearchBound(LatLonPoint(lat, lng), 3000))
        search.setOnPoiSearchListener(this)
        search.searchPOIAsyn()
    }


    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        val title: String
        val pois = result?.pois
        // With a failed search (any code but 1000) or no results the placeholder "正在定位..." is
        // shown. Otherwise the first POI title is used.
        if (rCode != 1000 || pois.isNullOrEmpty()) {
            title = "正在定位..."
        } else {
            title = pois.get(0).title
        }
        tvAddress.text = title
    }

    /**
     * Required by the interface, since only area searches are made.
     */
    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The background moves up by exactly the scroll distance, so it scrolls along with the
        // content.
        requireView().findViewById<ImageView>(R.id.ivBackground).translationY = -scrollY.toFloat()
        rlSearchBar?.let {
            // fraction is scroll distance over toolbar height, and the width is never below
            // mSearchBarMinWidth. Example: scrollY 66 on a 132px toolbar gives 0.5, so a 600px bar
            // asks for 300px. On a 3x screen 112dp is 336px, so the bar gets 336px.
            val fraction = scrollY.toFloat() / toolBarLayout.height
            val layoutParams = it.layoutParams
            // Only the first scroll after a short_so header records the width; later calls reuse
            // it.
            if (mSearchBarFullWidth == 0) mSearchBarFullWidth = it.width
            val width = Math.max((1 - fraction) * mSearchBarFullWidth, mSearchBarMinWidth)
            layoutParams?.width = width.toInt()
            it.requestLayout()
        }
        // Past 200px the animation runs again on every scroll callback, restarting each time.
        if (scrollY > 200) {
            hideShopCar()
        }
    }


    /**
     * Fades the cart button from half opacity to full while it slides from an offset back to its
     * place over 300ms, and fillAfter keeps it there. Example: right 1000 and width 100 give start
     * 950; a 1080px screen gives end 130, so it slides in from 130px to the right.
     */
    private fun hideShopCar() {
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 300

        val start = fb_shop_car.right - (fb_shop_car.width / 2)
        val end = ScreenUtils.getScreenSize(context).widthPixels - start
        val translateAnimation = TranslateAnimation(end.toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = 300

        val set = AnimationSet(true)
        set.fillAfter = true
        set.addAnimation(alphaAnimation)
        set.addAnimation(translateAnimation)

        fb_shop_car.startAnimation(set)
    }

    /**
     * 弹幕活动轮播部分控件
     */
    private fun configBarrage(barrageBean: HpBarrageBean, itemsBean: List<HpBarrageItemBean.ItemsBean>?) {

        val logo = requireView().findViewById<ImageView>(R.id.ivLogo)
        val status = barrageBean.show_face
        // The logo shows only when show_face is "1".
        logo.visibility = if ("1" == status) View.VISIBLE else View.GONE
        itemsBean?.let {
            appendBarrageToChannel(it)
        }
        // Restarting the timer makes the next fetch come a full minute after this module load.
        mBarrageTimer.cancel()
        mBarrageTimer.start()
    }

    /**
     * 获取弹幕活动数据
     */
    @SuppressLint("CheckResult")
    private fun getBarrage() {
        // The response is mapped by BarrageMapper and errors go to BarrageErrorConsumer. When
        // items is null nothing is queued.
        HttpUtils.postWithObserver("client/index/getBarrage", "")
                .map(BarrageMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    it.data.items?.let { it1 -> appendBarrageToChannel(it1) }
                }, BarrageErrorConsumer)
    }

    private fun appendBarrageToChannel(items: List<HpBarrageItemBean.ItemsBean>) {
        // The channel drops its oldest item when full, so send never suspends. The launch only
        // moves sending onto the main-scope coroutine.
        launch { items.forEach { barrageChannel.send(it) } }
    }

    private fun startShowBarrage() {
        launch {
            // Suspends until an item arrives, then shows one every 10 seconds. Items queued faster
            // than that wait their turn, up to the channel's six.
            for (item in barrageChannel) {
                showBarrage(item)
                delay(10000)
            }
        }
    }

    /**
     * Shows a single item: it makes the strip visible, loads the photo into ivLogo and sets the
     * text. The show animator starts now, and the hide animator starts 4 seconds later within the
     * item's 10-second slot.
     */
    private fun showBarrage(item: HpBarrageItemBean.ItemsBean) {

        val barrageLayout = requireView().findViewById<View>(R.id.lyBarrage)
        if (barrageLayout.visibility != View.VISIBLE) {
            requireView().findViewById<View>(R.id.lyBarrage).visibility = View.VISIBLE
        }
        // Clears any view animation left on the strip before the animators run.
        requireView().findViewById<View>(R.id.lyBarrage).clearAnimation()
        Glide.with(context!!)
                .asBitmap()
                .load(item.photo)
                .into(requireView().findViewById<ImageView>(R.id.ivLogo))

        requireView().findViewById<TextView>(R.id.tvBarrage).text = "${item.title} ${item.format_time}下了单›"

        val animShow = AnimatorInflater.loadAnimator(context, R.animator.anim_obj_barrage_show)
        animShow.setTarget(requireView().findViewById<View>(R.id.lyBarrage))
        animShow.start()

        val animHide = AnimatorInflater.loadAnimator(context, R.animator.anim_obj_barrage_hide)
        animHide.startDelay = 4000
        animHide.setTarget(requireView().findViewById<View>(R.id.lyBarrage))
        animHide.start()
    }

    /**
     * 更新购物车商品数量
     */
    @SuppressLint("CheckResult")
    private fun updateCommodityCount() {
        // Reads the count from the local cart store on the io scheduler. Any error shows "0".
        val shopCarOperator = ShopCarOperator.getInstance()
        shopCarOperator
                .getShopcarCommodityCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { integer -> requireView().findViewById<TextView>(R.id.tv_commodity_count).text = integer.toString() }, Consumer { throwable ->
                    requireView().findViewById<TextView>(R.id.tv_commodity_count).text = "0"
                    throwable.printStackTrace()
                })
    }

    /**
     * Public entry point that reloads the modules with the stored position, just like
     * pull-to-refresh.
     */
    fun refreshData() {
        Log.d("dev", "home页面开始刷新数据了...")
        requestModule()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles replies from the three places that launch the picker with REQUEST_ADDRESS, and
        // only when the result is RESULT_OK.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            val address = data?.getStringExtra("address")
            val cityCode = data?.getStringExtra("cityCode")

            try {
                // selectAddress is set first, so it is kept even when tvAddress is not yet
                // initialized and the access throws. configSearchBar then shows it once the header
                // is built.
                selectAddress = address
                tvAddress.text = address
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Missing coordinates become 0.0 and a missing city code becomes an empty string. The
            // reload then uses these values.
            mLng = data?.getDoubleExtra("lng", 0.0) ?: 0.0
            Api.LON = mLng
            mLat = data?.getDoubleExtra("lat", 0.0) ?: 0.0
            Api.LAT = mLat
            mCityCode = cityCode ?: ""
            requestModule()
        }
    }

    /**
     * Runs for 60 seconds with 1-second ticks that do nothing. onFinish restarts the timer before
     * fetching, so fetches repeat about every minute until onDestroy cancels it.
     */
    inner class RequestBarrageTimer : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            mBarrageTimer.start()
            getBarrage()
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }

    companion object {
        /**
         * Request code for the address picker, checked in onActivityResult.
         */
        private const val REQUEST_ADDRESS = 291
    }
}
