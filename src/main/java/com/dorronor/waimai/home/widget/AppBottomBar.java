/*
 * Builds a row of equal-width footer tabs from a footer config and picks the list of fragments the
 * host shows for those tabs. setItemList stores the checked and unchecked colours, then
 * createBySize inflates one tab per content entry and chooses fragments from the entry count and
 * the second entry's link. Tab clicks go to OnItemClickListener, and its return value decides
 * whether the clicked tab lights up. reset and restoreStated re-apply the highlighting later, so
 * setItemList must have run first.
 */
package com.dorronor.waimai.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dorronor.common.fragment.CommonOrderListFragment;
import com.evtano.communityclient.model.Api;
import com.dorronor.mall.fragment.MallFragment;
import com.dorronor.mall.fragment.WebFragment;
import com.dorronor.waimai.R;
import com.dorronor.waimai.fragment.WaiMai_ShopCarFragment;
import com.dorronor.waimai.home.fragment.HomeFragment;
import com.dorronor.waimai.home.fragment.NewHomeFragment;
import com.dorronor.waimai.mine.fragment.MineFragment;
import com.dorronor.waimai.mine.fragment.NewMineFragment;
import com.dorronor.waimai.model.AppFooterBean;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppBottomBar extends LinearLayout {
    /**
     * Tab views keyed by position 0..n-1; SparseArrayCompat keeps keys sorted, so keyAt(j) lines
     * up with index j of the config list.
     */
    private SparseArrayCompat<View> mItemViews;
    private List<Fragment> mFragments;
    private View mCurrentView;
    private Context mContext;
    /**
     * Hex colours stored without a leading '#', for example "999999"; dark and bright add the '#'
     * before parsing.
     */
    private String darkColor;
    private String brightColor;
    /**
     * These fragments are created with the bar, but only those picked in createBySize are put into
     * mFragments.
     */
    private HomeFragment mHomeFragment = new HomeFragment();
    private NewHomeFragment mNewHomeFragment = new NewHomeFragment();
    private WaiMai_ShopCarFragment mMaiShopCarFragment = new WaiMai_ShopCarFragment();
    private CommonOrderListFragment mMaiOrderFragment = new CommonOrderListFragment();
    private MineFragment mMineFragment = new MineFragment();
    /**
     * Assigned only when the second tab's link is routed to a web page.
     */
    private Fragment mWebFragment;
    private NewMineFragment mNewMineFragment = new NewMineFragment();
    private OnItemClickListener mListener;
    /**
     * Tab that restoreStated re-lights and its config entry; both are updated together on every
     * highlight change.
     */
    private AppFooterBean.ConfigBean.ContentBean mCurrentState;
    /**
     * The config list passed to createBySize; reset reads each tab's entry from it by index.
     */
    private List<AppFooterBean.ConfigBean.ContentBean> mResetState;


    public AppBottomBar(Context context) {
        this(context, null);
    }

    public AppBottomBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the collections exist before setItemList is called.
     */
    public AppBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mFragments = new ArrayList<>();
        mItemViews = new SparseArrayCompat<>();
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Colours are stored before createBySize because dark and bright read them while the tabs are
     * being built.
     */
    public void setItemList(AppFooterBean.ConfigBean bean) {
        darkColor = bean.getColor_nochecked();
        brightColor = bean.getColor_checked();
        createBySize(bean.getContent());
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private void createBySize(final List<AppFooterBean.ConfigBean.ContentBean> list) {
        int size = list.size();
        mResetState = list;
        
        // 重置 Uni-App 头部导航标志，在创建 Fragment 时会根据条件重新设置
        Api.isUniHome = false;
        
        // Three entries map to home, orders and mine. With fewer than three entries tabs are still
        // created but no fragments are added.
        if (size == 3) {
            mFragments.add(mNewHomeFragment);
            mFragments.add(mMaiOrderFragment);
            mFragments.add(mNewMineFragment);
        } else if (size >= 4) {
            final String secondLink = list.get(1).getLink();
            // A second entry with an empty link or a default of "cart" gets the cart fragment.
            // Both branches for four or more entries yield exactly four fragments, even if there
            // are more tabs.
            if (TextUtils.isEmpty(secondLink) || "cart".equals(list.get(1).getDefaultX())) {
                mFragments.add(mNewHomeFragment);
                mFragments.add(mMaiShopCarFragment);
                mFragments.add(mMaiOrderFragment);
                mFragments.add(mNewMineFragment);
            } else {
                mFragments.add(mNewHomeFragment);
                String link = secondLink;
                // A decoration page is recognised by its path, and its id is taken from the
                // trailing digits below.
                boolean isDecoration = link.contains("waimai/micropage/detail") || link.contains("shoppingHome?micropage_id");
                // Removes every ".html" occurrence so that a trailing page number becomes the end
                // of the string.
                final Pattern compile = Pattern.compile("\\.html");
                Matcher matcher = compile.matcher(link);//拿到Matcher对象
                if (matcher.find()) {
                    link = matcher.replaceAll("");
                }
                //匹配链接末尾数字页面id的pattern
                Pattern p = Pattern.compile("\\d{1,100}$");
                // The matcher is rebound to the stripped link. For example
                // "waimai/micropage/detail/57.html" becomes "waimai/micropage/detail/57", and
                // find() then yields "57".
                matcher = p.matcher(link);
                boolean isUniHome = link.contains("life/pages/index");

                // Captures up to 40 letters or digits after "id=". For example
                // "life/pages/index?id=ab12" gives group(1) "ab12".
                Pattern pUniId = Pattern.compile("id=([A-Za-z0-9]{1,40})");
                Matcher matcherUni = pUniId.matcher(link);

                // The branches are checked in order, so a link that meets both the decoration and
                // Uni tests becomes a decoration page.
                if (isDecoration && matcher.find()) {
                    // 商城装修页面
                    String pageId = matcher.group();
                    Fragment fragment = new MallFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("pageId", pageId);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                } else if (isUniHome && matcherUni.find()) {
                    // Uni-App 首页，提取 id=xxx 中的 ID，使用 MallFragment 处理
                    String pageId = matcherUni.group(1);
                    Fragment fragment = new MallFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("pageId", pageId);
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                } else if (link.contains("/life/lifes/pages/index/index")) {
                    // Uni-App 首页（无ID或其他格式），使用 WebFragment，设置头部导航标志
                    Api.isUniHome = true;
                    Hawk.put("uni_home_url", link);  // 保存 Uni-App H5 地址
                    // The web fragment receives the original link, with ".html" still in it, while
                    // Hawk stores the stripped version.
                    mWebFragment = WebFragment.newInstance(list.get(1).getLink());
                    mFragments.add(mWebFragment);
                } else {
                    // 其他链接使用 WebFragment
                    Api.isUniHome = false;
                    mWebFragment = WebFragment.newInstance(list.get(1).getLink());
                    mFragments.add(mWebFragment);
                }

                // In this branch orders and mine always take the last two fragment slots.
                mFragments.add(mMaiOrderFragment);
                mFragments.add(mNewMineFragment);
            }
        }

        // One tab per config entry. The click handler captures the list, so it indexes the same
        // entries that were used to build the tabs.
        for (int i = 0; i < size; i++) {
            View tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_bottom_bar, this, false);
            final AppFooterBean.ConfigBean.ContentBean bean = list.get(i);
            // The "btn" + index tag is how the click handler picks out the second tab.
            tabView.setTag("btn" + i);
            tabView.setOnClickListener(v -> {
                if (null != mListener) {
                    // For the second tab the listener gets position 1 and its entry. The return
                    // value is ignored and no highlight change is made here.
                    if(v.getTag().equals("btn1")){
                        int keyAt = mItemViews.keyAt(1);
                        View itemView = mItemViews.get(keyAt);
                        AppFooterBean.ConfigBean.ContentBean bean2 = list.get(1);
                        mListener.onClick(itemView, 1, bean2);
                    }else{
                        // For any other tab, all tabs are walked. The clicked one is lit only when
                        // the listener returns true, and every other tab is set to its unchecked
                        // look.
                        for (int j = 0; j < mItemViews.size(); j++) {
                            int keyAt = mItemViews.keyAt(j);
                            View itemView = mItemViews.get(keyAt);
                            AppFooterBean.ConfigBean.ContentBean bean2 = list.get(j);
                            if (v == itemView) {
                                if (mListener.onClick(itemView, j, bean2)) {
                                    bright(itemView, bean2);
                                    mCurrentView = itemView;
                                    mCurrentState = bean2;
                                }
                            } else {
                                dark(itemView, bean2);
                            }
                        }
                    }
                }
            });
            // The first tab starts out checked and is recorded as the current one.
            if (i == 0) {
                bright(tabView, bean);
                mCurrentView = tabView;
                mCurrentState = bean;
            } else {
                dark(tabView, bean);
            }

            // Width 0 with weight 1 gives each tab an equal share of the bar's width.
            addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // The key equals the list index, which reset and the click handler depend on.
            mItemViews.put(i, tabView);
        }
    }

    /**
     * Re-lights the last recorded tab without darkening the others. Before setItemList has run,
     * mCurrentView is null.
     */
    public void restoreStated() {
        bright(mCurrentView, mCurrentState);
    }

    /**
     * Loads the unchecked icon through Glide and applies the unchecked colour. Color.parseColor
     * throws IllegalArgumentException if the stored hex is malformed.
     */
    private void dark(View itemView, AppFooterBean.ConfigBean.ContentBean bean) {
        ImageView iconImageView = itemView.findViewById(R.id.iv_icon);
        TextView labelTextView = itemView.findViewById(R.id.tv_label);
        Glide.with(mContext).asBitmap().load(bean.getIcon_nochecked()).into(iconImageView);
        labelTextView.setText(bean.getTitle());
        labelTextView.setTextColor(Color.parseColor("#" + darkColor));
    }

    /**
     * Mirror of dark, using the checked icon and the checked colour.
     */
    private void bright(View itemView, AppFooterBean.ConfigBean.ContentBean bean) {
        ImageView iconImageView = itemView.findViewById(R.id.iv_icon);
        TextView labelTextView = itemView.findViewById(R.id.tv_label);
        Glide.with(mContext).asBitmap().load(bean.getIcon_checked()).into(iconImageView);
        labelTextView.setText(bean.getTitle());
        labelTextView.setTextColor(Color.parseColor("#" + brightColor));
    }

    /**
     * The tabs are the only children this class adds, so child 0 is the first tab. It is lit and
     * recorded, and every other tab is darkened using its entry from mResetState.
     */
    public void reset() {
        int count = mItemViews.size();
        View firstView = getChildAt(0);
        for (int i = 0; i < count; i++) {
            int keyAt = mItemViews.keyAt(i);
            View itemView = mItemViews.get(keyAt);
            AppFooterBean.ConfigBean.ContentBean bean = mResetState.get(i);
            if (itemView == firstView) {
                bright(itemView, bean);
                mCurrentView = itemView;
                mCurrentState = bean;
            } else {
                dark(itemView, bean);
            }
        }
    }

    /**
     * Returns the same list instance this bar fills, so callers see its contents in tab order.
     */
    public List<Fragment> getFragments() {
        return mFragments;
    }

    public interface OnItemClickListener {
        /**
         * Return true to accept the selection so the tab lights up; return false to leave it
         * unlit.
         */
        boolean onClick(View view, int position, AppFooterBean.ConfigBean.ContentBean bean);
    }

}
