/*
 * Shows one takeaway shop: a header with logo, open status, delivery line and up to two promotion
 * rows, a collapsing toolbar, and a three-page pager (goods, reviews, merchant) kept in step with
 * text titles and a tab strip. onCreate reads the shop id from the intent, requests the shop
 * detail, then builds the pages; initData wires the toolbar, the scroll listener and the
 * collect-status request. Collect state lives in the field collect, which server responses set and
 * both the options menu and the bubble popup read; the static app-bar flag decides which of the
 * two is visible. On back, cart values held in Global are written to or removed from local storage
 * under a per-shop key.
 */
package com.evtano.communityclient.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.coorchice.library.SuperTextView;
import com.evtano.communityclient.BaseActivity;
import com.evtano.communityclient.R;
import com.evtano.communityclient.adapter.PagerAdapter;
import com.evtano.communityclient.dialog.DaYangDialog;
import com.evtano.communityclient.fragment.MarketEvaluationFragment;
import com.evtano.communityclient.fragment.MarketMerchantFragment;
import com.evtano.communityclient.fragment.WaimaiGoodsFragment;
import com.evtano.communityclient.model.PointResponse;
import com.evtano.communityclient.model.ShopCache;
import com.evtano.communityclient.model.ShopIdInfos;
import com.evtano.communityclient.model.Shopinfo;
import com.evtano.communityclient.model.StorageInfo;
import com.evtano.communityclient.model.WechatRepo;
import com.evtano.communityclient.utils.ApiResponse;
import com.evtano.communityclient.utils.Auth;
import com.evtano.communityclient.utils.DesignViewUtils;
import com.evtano.communityclient.utils.Global;
import com.evtano.communityclient.utils.HttpOperation;
import com.evtano.communityclient.utils.HttpUtil;
import com.evtano.communityclient.utils.MapResponse;
import com.evtano.communityclient.utils.StatusBarUtil;
import com.evtano.communityclient.utils.Utils;
import com.evtano.communityclient.view.activity.LoginActivity;
import com.evtano.communityclient.widget.BaseBubblePopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click, page-change and tab-selected listener, and is passed as the callback
 * for the collect requests, whose replies arrive in onSuccesOperation below.
 */
public class WaimaiDetailsActivity extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    ViewPager mViewPager;
    public LinearLayout mTransparentLl;
    ImageView mRightIv;
    ImageView mRightSecondIv;
    TextView menuText,evaluationText,merchantText;
    ImageView menuTextBottom,evaluationTextBottom,merchantTextBottom;
    PagerAdapter pagerAdapter;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private boolean isAdd;
    /**
     * Static. The AppBar offset listener writes it, and onPrepareOptionsMenu reads it to decide
     * whether the toolbar menu items are shown.
     */
    private static boolean isAppBarLayoutClose;// appBar是否已经关闭
    private CollapsingToolbarLayout collapsingToolbar;
    private TabLayout toolbarTab;
    private LinearLayout headLayout;
    private ImageView ivShopLogo;
    private TextView tvShopName;
    private SuperTextView tvShopStatus;
    private LinearLayout mLlHuodongFirst;
    private LinearLayout mLlHuodongSecond;
    private TextView mTvHuodongBack;
    private ImageView ivMore;
    private TextView tvShopDelivery;
    private SuperTextView tvYouhuiWord1,tvYouhuiWord2;
    private TextView tvYouhuiTitle1,tvYouhuiTitle2;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private String shop_id;
    private String yysj_status;
    /**
     * Page shown first; initView uses it for the pager, the title colors and the indicator.
     */
    private int firstPage = 0;
    private String title;
    /**
     * collect is "1" when the shop is collected and "0" otherwise. It stays null until a
     * collect-status reply arrives, and the menu, the popup and initCollectShop all treat null as
     * not collected.
     */
    private String collect, collect_status;
    private LinearLayout mShopOrderBottom;
    private  TextView mTvShopAdv;
    /**
     * Whether the second promotion row is unfolded; it starts folded and each tap on
     * tv_huodong_back flips it.
     */
    private boolean mIsHuodongClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waimai_details);
        //注意调用顺序
        Intent intent = getIntent();
        // The launching intent must carry extras holding shop_id; the title and yysj_status read
        // here are replaced by the detail reply when it succeeds.
        shop_id = intent.getExtras().getString("shop_id");
        title = intent.getExtras().getString("title");
        yysj_status = intent.getExtras().getString("yysj_status");
        // shop_id must already be set: the detail request sends it, and initView hands it to the
        // three fragments.
        requestShopDetail();
        initView();
        onCrash();
    }

    @Override
    protected void initView() {
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        appBar = findViewById(R.id.appBar);
        headLayout = findViewById(R.id.head_layout);
        toolbar = findViewById(R.id.toolbar);
        ivMore = findViewById(R.id.iv_more);
        toolbarTab = findViewById(R.id.toolbar_tab);
        ivShopLogo = findViewById(R.id.iv_shop_logo);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvShopStatus = findViewById(R.id.tv_shop_status);
        mTvHuodongBack = findViewById(R.id.tv_huodong_back);
        mTvHuodongBack.setOnClickListener(this);
        mLlHuodongFirst = findViewById(R.id.ll_huodong_first);
        mLlHuodongSecond = findViewById(R.id.ll_huodong_second);
        tvShopDelivery = findViewById(R.id.tv_shop_delivery);
        tvYouhuiWord1 = findViewById(R.id.tv_youhui_word);
        tvYouhuiTitle1 = findViewById(R.id.tv_youhui_title);
        tvYouhuiWord2 = findViewById(R.id.tv_youhui_word2);
        tvYouhuiTitle2 = findViewById(R.id.tv_youhui_title2);
        mShopOrderBottom = findViewById(R.id.shop_order_bottom);
        mTvShopAdv = findViewById(R.id.tv_shop_adv);

        mTransparentLl = findViewById(R.id.order_transparent);
        menuText = findViewById(R.id.text1);
        evaluationText = findViewById(R.id.text2);
        merchantText = findViewById(R.id.text3);
        menuTextBottom = findViewById(R.id.all_text_bottom);
        evaluationTextBottom = findViewById(R.id.prepay_text_bottom);
        merchantTextBottom = findViewById(R.id.presend_text_bottom);
        // Each title jumps to its page index; the pager's page-selected listener then recolors the
        // titles and moves the indicator.
        menuText.setOnClickListener(new OnTitleClickListener(0));
        evaluationText.setOnClickListener(new OnTitleClickListener(1));
        merchantText.setOnClickListener(new OnTitleClickListener(2));
        mViewPager = findViewById(R.id.shop_viewpager);
        //实例化3个Fragment页面
        WaimaiGoodsFragment goodsFragment = new WaimaiGoodsFragment();
        goodsFragment.setShop_id(shop_id);
        MarketEvaluationFragment evaluationFragment = new MarketEvaluationFragment();
        evaluationFragment.setShop_id(shop_id);
        MarketMerchantFragment merchantFragment = new MarketMerchantFragment();
        merchantFragment.setShop_id(shop_id);
        titleList.add("菜单");
        titleList.add("评价");
        titleList.add("商家");
        fragments.add(goodsFragment);
        fragments.add(evaluationFragment);
        fragments.add(merchantFragment);
        // Fragment order 0 to 2 must match titleList and the indexes used by the title listeners,
        // setTabTitleColor, show and onPageSelected.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, titleList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so no fragment is dropped when moving between them.
        mViewPager.setOffscreenPageLimit(3);
        // This listener and the activity itself, added in initData, both run on each page change.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
                setTabTitleColor(position);
            }
        });
        // The two calls below set the title color and indicator for the first page directly rather
        // than waiting for the listener.
        mViewPager.setCurrentItem(firstPage);
        Log.i("=====================", ":" + firstPage);
        setTabTitleColor(firstPage);
        show(firstPage);
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, toolbar);
        setSupportActionBar(toolbar);
        // The up arrow's listener calls finish directly; saveCache runs only from onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the collect-status query only for a logged-in user; otherwise collect stays null.
        requestAttention();

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // The offset is zero when fully expanded and negative as the bar collapses, so its
                // absolute value is the scrolled distance.
                int overScrollY = Math.abs(i);
                // Scroll range over which the toolbar fades in: header height minus toolbar
                // height.
                final int contentHeight = headLayout.getHeight() - toolbar.getHeight();
                if (overScrollY <= contentHeight && overScrollY >= 0) {
                    // Example: header 600 px and toolbar 150 px give 450; an offset of -225 gives
                    // alpha 0.5 and a background alpha of 127.
                    float alpha = (float) overScrollY / (float) contentHeight;
                    // mutate gives this toolbar its own drawable state, so the alpha change does
                    // not reach other users of the same background resource.
                    toolbar.getBackground().mutate().setAlpha((int) (255 * alpha));
                } else if (overScrollY >= contentHeight) {
                    // Past the range, the background stays fully opaque.
                    toolbar.getBackground().mutate().setAlpha(255);
                }
                boolean wasClose = isAppBarLayoutClose;
                isAppBarLayoutClose = DesignViewUtils.isAppBarLayoutClose(appBarLayout, i);
                // The more icon appears only while collapsed, where onPrepareOptionsMenu hides the
                // menu items and the popup takes their place.
                if (isAppBarLayoutClose) ivMore.setVisibility(View.VISIBLE);
                else ivMore.setVisibility(View.GONE);
                // 重新初始化menu, once the state changes: rebuilding it lays the bar out again,
                // which calls this listener again.
                if (wasClose != isAppBarLayoutClose) invalidateOptionsMenu();
            }
        });

        // Links the tab strip to the pager's titles; tab selection and page selection each drive
        // the other through the two listeners added below.
        toolbarTab.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
        toolbarTab.addOnTabSelectedListener(this);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap with the current collect value, so its icon
                // reflects the latest collect reply.
                new CustomBubblePopup(WaimaiDetailsActivity.this,collect)
                        .gravity(Gravity.BOTTOM)
                        .anchorView(ivMore)
                        .triangleWidth(20f)
                        .triangleHeight(10f)
                        .showAnim(null)
                        .dismissAnim(null).show();

            }
        });
    }

    /**
     * Bubble menu opened from the more icon, offering share and collect; its four view fields are
     * filled by ButterKnife when the bubble view is inflated.
     */
    public class CustomBubblePopup extends BaseBubblePopup<CustomBubblePopup> {
        @BindView(R.id.rl_share)
        RelativeLayout rlShare;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.rl_collect)
        RelativeLayout rlCollect;

        /**
         * Collect state captured at construction; "1" selects the filled icon, anything else the
         * empty one.
         */
        private String shopCollect;
        public CustomBubblePopup(Context context,String shopCollect) {
            super(context);
            this.shopCollect = shopCollect;
        }

        @Override
        public View onCreateBubbleView() {
            // Inflated without a parent; bind fills the @BindView fields from this root, so they
            // stay null until this runs.
            View rootView = View.inflate(mContext, R.layout.popup_menu_more, null);
            ButterKnife.bind(this,rootView);
            return rootView;
        }

        @Override
        public void setUiBeforShow() {
            // Both taps close the popup first, then run the same share or collect path as the
            // toolbar menu items.
            super.setUiBeforShow();
            // 根据收藏状态设置PopupWindow内部的Ui内容
            if ("1".equals(shopCollect)) ivCollect.setImageResource(R.mipmap.navbar_btn_collect_yes);
            else ivCollect.setImageResource(R.mipmap.navbar_btn_collect_no);

            rlShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 先关闭popup
                    dismiss();
                    // 再执行分享
                    initShareShop();
                }
            });
            rlCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 先关闭popup
                    dismiss();
                    // 再执行收藏
                    initCollectShop();
                }
            });
        }
    }

    /**
     * Posts the shop id as a JSON string in the form field data and fills the header from the
     * reply. Only the ApiResponse callback acts; the other callbacks and failures do nothing, so
     * on failure the header keeps its layout defaults.
     */
    private void requestShopDetail() {
        RequestParams params = new RequestParams(this);
        JSONObject data = new JSONObject();
        try {
            data.put("shop_id", shop_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addFormDataPart("data", data.toString());
        HttpUtil.post("client/shop/detail", params, new HttpOperation() {
            @Override
            public void onSuccesOperation(String tag, MapResponse response) {

            }

            @Override
            public void onSuccesOperation(String tag, PointResponse response) {

            }

            @Override
            public void onSuccesOperation(String tag, WechatRepo repo) {

            }

            @Override
            public void onSuccesOperation(String tag, ApiResponse response) {
                try {
                    // error "0" marks success; any other value leaves the header untouched.
                    if (response.error.equals("0")) {
                        yysj_status = response.data.detail.waimai_detail.yysj_status;
                        title = response.data.detail.waimai_detail.title;
                        // An empty title falls back to a fixed default heading.
                        if(Utils.isEmpty(title)){
                            collapsingToolbar.setTitle("外卖店铺");
                        }else{
                            collapsingToolbar.setTitle(title);
                        }
                        // An empty status skips the status badge; "0" marks the shop closed, and
                        // any other value marks it open.
                        if (!TextUtils.isEmpty(yysj_status)) {
                            if (yysj_status.equals("0")) {
                                // The closed-shop dialog reports back through onBack; a true value
                                // closes this screen.
                                DaYangDialog dyDialog = new DaYangDialog(WaimaiDetailsActivity.this, new DaYangDialog.OnDyListener() {
                                    @Override
                                    public void onBack(boolean isClose) {
                                        if (isClose) {
                                            finish();
                                        }
                                    }
                                });
                                dyDialog.show();
                                // Outside touches cannot dismiss it, so the user must answer the
                                // dialog.
                                dyDialog.setCanceledOnTouchOutside(false);
                                tvShopStatus.setText("打烊");
                                tvShopStatus.setSolid(getResources().getColor(R.color.third_txt_color));
                            } else {
                                tvShopStatus.setText("营业中");
                                tvShopStatus.setSolid(getResources().getColor(R.color.themecolor));
                            }
                        }
                        tvShopName.setText(response.data.detail.waimai_detail.title);
                        Utils.glideDisplayImage(WaimaiDetailsActivity.this, response.data.detail.waimai_detail.logo, ivShopLogo);
                        // The format string takes min_amount, then avg_time, in that order.
                        tvShopDelivery.setText(String.format(getString(R.string.起送_送达_配送), response.data.detail.waimai_detail.min_amount, response.data.detail.waimai_detail.avg_time));
                        // Each pass writes rows from items 0 and 1 only. With one item the unfold
                        // arrow is hidden, and with none all three promotion views are hidden.
                        if(response.data.detail.waimai_detail.activity_list.size()>0){
                            for (int i = 0; i < response.data.detail.waimai_detail.activity_list.size(); i++) {
                                tvYouhuiWord1.setText(response.data.detail.waimai_detail.activity_list.get(0).title);
                                // The server color is expected without a leading #, e.g. "ff6600"
                                // becomes "#ff6600"; a value parseColor rejects throws and lands
                                // in the catch below.
                                tvYouhuiWord1.setSolid(Color.parseColor("#" + response.data.detail.waimai_detail.activity_list.get(0).color));
                                tvYouhuiTitle1.setText(response.data.detail.waimai_detail.activity_list.get(0).activity);

                                // A single activity has no second row to fill or unfold.
                                if (response.data.detail.waimai_detail.activity_list.size() < 2) {
                                    mTvHuodongBack.setVisibility(View.GONE);
                                    continue;
                                }
                                tvYouhuiWord2.setText(response.data.detail.waimai_detail.activity_list.get(1).title);
                                tvYouhuiWord2.setSolid(Color.parseColor("#" + response.data.detail.waimai_detail.activity_list.get(1).color));
                                tvYouhuiTitle2.setText(response.data.detail.waimai_detail.activity_list.get(1).activity);
                            }
                        }else{
                            mLlHuodongFirst.setVisibility(View.GONE);
                            mLlHuodongSecond.setVisibility(View.GONE);
                            mTvHuodongBack.setVisibility(View.GONE);
                        }
                        // Only an exactly empty string hides the notice line.
                        if("".equals(response.data.detail.waimai_detail.info)){
                            mTvShopAdv.setVisibility(View.GONE);
                        }else{
                            mTvShopAdv.setText(response.data.detail.waimai_detail.info);
                        }

                    }
                } catch (Exception e) {
                    Toast.makeText(WaimaiDetailsActivity.this, R.string.程序出现了异常, Toast.LENGTH_SHORT).show();
                    Utils.saveCrashInfo2File(e);
                }
            }

            @Override
            public void onFailureOperation(String tag, String msg, int errorCode) {
            }
        });
    }

    /**
     * Global.share must be non-null here, since its toString and fields are read directly;
     * WebShareActivity receives title, content, url and imageurl extras.
     */
    private void initShareShop() {
        Intent intent = new Intent(WaimaiDetailsActivity.this, WebShareActivity.class);
        Log.e("========", Global.share.toString());
        intent.putExtra("title", Global.share.share_title);
        intent.putExtra("content", Global.share.share_content);
        intent.putExtra("url", Global.share.share_url);
        intent.putExtra("imageurl", Global.share.share_photo);
        startActivity(intent);
    }

    /**
     * The three collect requests send the same payload, can_id set to shop_id and type 1, and
     * differ only in path; their replies come back to onSuccesOperation, matched by that path.
     */
    private void requestAttention() {
        RequestParams params = new RequestParams(this);

        JSONObject data = new JSONObject();
        try {
            data.put("can_id", shop_id);
            data.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addFormDataPart("data", data.toString());

        // Unlike add and cancel, this query is skipped when no one is logged in.
        if (Auth.hasLogin()) {
            HttpUtil.post("client/member/collect/collect_status", params, this);
        }
    }

    private void requestCancelAttention() {
        RequestParams params = new RequestParams(this);
        JSONObject data = new JSONObject();
        try {
            data.put("can_id", shop_id);
            data.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addFormDataPart("data", data.toString());
        // Callers reach this and requestAddAttention only through initCollectShop, which checks
        // login first.
        HttpUtil.post("client/member/collect/cancel", params, this);
    }

    private void requestAddAttention() {
        RequestParams params = new RequestParams(this);
        JSONObject data = new JSONObject();
        try {
            data.put("can_id", shop_id);
            data.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.addFormDataPart("data", data.toString());
        HttpUtil.post("client/member/collect/add", params, this);
    }

    @Override
    public void onClick(View v) {
        // Only tv_huodong_back is registered with this listener.
        switch (v.getId()) {
            case R.id.tv_huodong_back:
                // Unfolded shows the second promotion row with the down arrow; folded hides it
                // with the up arrow.
                mIsHuodongClick = !mIsHuodongClick;
                if(mIsHuodongClick){
                    mLlHuodongSecond.setVisibility(View.VISIBLE);
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.icon_huodong_back_down);
                    // setCompoundDrawables draws nothing without bounds, so the drawable is first
                    // sized to its own minimum size.
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(),
                            drawableDown.getMinimumHeight());
                    mTvHuodongBack.setCompoundDrawables(null, null, drawableDown, null);
                }else{
                    mLlHuodongSecond.setVisibility(View.GONE);
                    Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_huodong_back_up);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(),
                            drawableUp.getMinimumHeight());
                    mTvHuodongBack.setCompoundDrawables(null, null, drawableUp, null);
                }
                break;
        }
    }

    private void initCollectShop() {
        if (Auth.hasLogin()) {
            // collect "1" means collected, so the tap cancels; null, empty or "0" adds. Logged-out
            // users go to the login screen instead.
            if (!TextUtils.isEmpty(collect) && collect.equals("1")) requestCancelAttention();
            else requestAddAttention();
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The cart is cached after the base back handling; finish then closes the screen.
        super.onBackPressed();
        saveCache();
        finish();
    }

    /**
     * Syncs the cart held in Global with local storage under "waimai_" + shop_id, e.g. shop 12
     * uses "waimai_12", and keeps the saved list of shop ids in step. If the entry exists and
     * Global.number is non-zero, it is overwritten; if it exists and is zero, it is deleted and
     * the id dropped from the list; if absent and non-zero, a new entry is saved and the id added;
     * if absent and zero, nothing happens.
     */
    private void saveCache() {

        String cache_key = "waimai_" + shop_id;
        Log.e("++++++++", "Cache0000000=" + cache_key);
        if (StorageInfo.getInstance().isExist(cache_key)) {
            if (Global.number != 0) {
                Log.e("++++++++", "Cache111111111=" + cache_key);

                // The loaded entry is updated in place and saved back under the same key.
                ShopCache accountCache = StorageInfo.getInstance().loadAccount(cache_key);
                accountCache.shopMenus = Global.waimaiList;
                accountCache.enableList = Global.enableList;
                accountCache.shop_id = shop_id;
                accountCache.totalprice = Global.totalprice;
                accountCache.package_price = Global.package_price;
                accountCache.number = Global.number;
                accountCache.min_amount = Global.min_amount;
                StorageInfo.getInstance().saveAccount(accountCache, cache_key);
            } else {
                Log.e("++++++++", "Cache222222222=" + cache_key);

                StorageInfo.getInstance().clearAccount(cache_key);
                Shopinfo shopinfo = ShopIdInfos.getInstance().loadAccount();
                // The id list is saved again after each removal of a matching id.
                for (int i = 0; i < shopinfo.waimai_shopid.size(); i++) {
                    if (shopinfo.waimai_shopid.get(i).equals(shop_id)) {
                        shopinfo.waimai_shopid.remove(i);
                        ShopIdInfos.getInstance().saveAccount(shopinfo);
                    }
                }
            }
        } else {
            if (Global.number != 0) {
                saveStorage(false);
                // Creates the id list on first use when none has been saved yet.
                if (ShopIdInfos.getInstance().isExist()) {
                    Shopinfo shopinfo = ShopIdInfos.getInstance().loadAccount();
                    shopinfo.waimai_shopid.add(shop_id);
                    ShopIdInfos.getInstance().saveAccount(shopinfo);
                } else {
                    Shopinfo shopinfo = new Shopinfo();
                    shopinfo.waimai_shopid = new ArrayList<String>();
                    shopinfo.waimai_shopid.add(shop_id);
                    ShopIdInfos.getInstance().saveAccount(shopinfo);
                }

            }
        }
    }

    /**
     * Builds a fresh cache entry from the same Global fields saveCache copies and stores it under
     * the shop's key.
     */
    private void saveStorage(boolean hasLogin) {
        String cache_key = "waimai_" + shop_id;

        ShopCache accountCache = new ShopCache();

        accountCache.shopMenus = Global.waimaiList;
        accountCache.enableList = Global.enableList;
        accountCache.package_price = Global.package_price;
        accountCache.shop_id = shop_id;
        accountCache.totalprice = Global.totalprice;
        accountCache.number = Global.number;
        accountCache.min_amount = Global.min_amount;
        StorageInfo.getInstance().saveAccount(accountCache, cache_key);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager on the tapped tab's page.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The order bar at the bottom belongs to the goods page, so it shows on page 0 and hides
        // on the others.
        if(position == 0){
            mShopOrderBottom.setVisibility(View.VISIBLE);
        }else{
            mShopOrderBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class OnTitleClickListener implements View.OnClickListener {

        /**
         * Page index fixed at construction; initView passes 0 to 2.
         */
        private int index = 0;

        public OnTitleClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void setTabTitleColor(int position) {
        // Colors the title at position with the theme color and the other two black; position 1
        // colors only the reviews title.
        TextView[] views = {menuText, evaluationText, merchantText};
        for (int i = 0; i < views.length; i++) {
            if (position == i) {
                views[i].setTextColor(getResources().getColor(R.color.themecolor));
            } else {
                views[i].setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    private void show(int pos) {
        // INVISIBLE keeps each indicator's space, so the titles do not shift when the selection
        // moves.
        menuTextBottom.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        evaluationTextBottom.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
        merchantTextBottom.setVisibility(pos == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSuccesOperation(String tag, ApiResponse response) {
        // The base handler runs first for every tag; the switch then acts only on the three
        // collect paths.
        super.onSuccesOperation(tag, response);
        switch (tag) {
            case "client/member/collect/add":
                try {
                    // On success the toast shows the server message and the menu is rebuilt to
                    // swap collect for collected; a non-zero error shows the message in a dialog
                    // and leaves the state unchanged.
                    if (response.error.equals("0")) {
                        isAdd = false;
                        collect = "1";
                        Toast.makeText(WaimaiDetailsActivity.this, response.message, Toast.LENGTH_SHORT).show();
                        invalidateOptionsMenu();
                    } else {
                        Utils.tipDialog(WaimaiDetailsActivity.this, response.message);
                    }
                } catch (Exception e) {
                    Toast.makeText(WaimaiDetailsActivity.this, R.string.程序出现了异常, Toast.LENGTH_SHORT).show();
                    Utils.saveCrashInfo2File(e);
                }
                break;
            case "client/member/collect/cancel":
                try {
                    if (response.error.equals("0")) {
                        // Across all three cases, collect "0" goes with isAdd true and collect "1"
                        // with isAdd false.
                        isAdd = true;
                        collect = "0";
                        invalidateOptionsMenu();
                        Toast.makeText(WaimaiDetailsActivity.this, response.message, Toast.LENGTH_SHORT).show();
                    } else {
                        Utils.tipDialog(WaimaiDetailsActivity.this, response.message);
                    }
                } catch (Exception e) {
                    Toast.makeText(WaimaiDetailsActivity.this, R.string.程序出现了异常, Toast.LENGTH_SHORT).show();
                    Utils.saveCrashInfo2File(e);
                }
                break;
            case "client/member/collect/collect_status":
                try {
                    if (response.error.equals("0")) {
                        collect_status = response.data.collect_status;
                        // Any status other than "0" counts as collected; a null status throws and
                        // goes to the catch.
                        if (collect_status.equals("0")) {
                            isAdd = true;
                            collect = "0";
                        } else {
                            isAdd = false;
                            collect = "1";
                        }
                        // Rebuilding the menu refreshes the toolbar; the popup reads collect the
                        // next time it is opened. A non-zero error here changes nothing and shows
                        // no message.
                        invalidateOptionsMenu();
                    }
                } catch (Exception e) {
                    Toast.makeText(WaimaiDetailsActivity.this, R.string.程序出现了异常, Toast.LENGTH_SHORT).show();
                    Utils.saveCrashInfo2File(e);
                }
                break;
        }
    }

    @Override
    public void onFailureOperation(String tag, String msg, int errorCode) {
        // Failures for every tag are left to the base handler, and no collect state changes.
        super.onFailureOperation(tag, msg, errorCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds share, collect and collected; onPrepareOptionsMenu picks which
        // of them show.
        getMenuInflater().inflate(R.menu.base_collected_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs after every invalidateOptionsMenu, including each time the app bar opens or closes.
     * Collapsed: all items are hidden and the popup takes over. Expanded: share plus exactly one
     * of collect or collected.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (isAppBarLayoutClose) {
            menu.findItem(R.id.action_share).setVisible(false);
            menu.findItem(R.id.action_collect).setVisible(false);
            menu.findItem(R.id.action_collected).setVisible(false);
        } else {
            if("1".equals(collect)){
                menu.findItem(R.id.action_collected).setVisible(true);
                menu.findItem(R.id.action_collect).setVisible(false);
            }else{
                menu.findItem(R.id.action_collected).setVisible(false);
                menu.findItem(R.id.action_collect).setVisible(true);
            }
            menu.findItem(R.id.action_share).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both collect items go to the same handler, which chooses add or cancel from collect
        // rather than from the item tapped. Returns true for every item, so none reach the base
        // handler.
        switch (item.getItemId()) {
            case R.id.action_share:
                initShareShop();
                break;
            case R.id.action_collected:
            case R.id.action_collect:
                initCollectShop();
                break;
        }
        return true;
    }
}
