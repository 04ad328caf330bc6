/*
 * Shows group-buy orders on five tabbed pages under a toolbar. initView inflates the layout and
 * attaches the views, and initData builds the tab titles and links the pager, adapter and tabs.
 * initData reads the tab and pager fields, so it relies on initView having run first.
 */
package com.evtano.communityclient.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtano.communityclient.R;
import com.evtano.communityclient.view.adapter.GroupBuyOrderAdapter;

public class GroupBuyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_common_head_toolbar_back)
    ImageView mIvCommonHeadToolbarBack;
    @BindView(R.id.tv_common_head_toolbar_title)
    TextView mTvCommonHeadToolbarTitle;
    TabLayout mTlGroupBuyOrder;
    ViewPager mVpGroupBuyOrder;

    @Override
    public void initView() {
        setContentView(R.layout.activity_group_buy_order);
        // Binding must follow setContentView, since the binder searches the window's decor view
        // and throws on a missing required id.
        ButterKnife.bind(this);
        mTlGroupBuyOrder = findViewById(R.id.tl_group_buy_order);
        mVpGroupBuyOrder = findViewById(R.id.vp_group_buy_order);
    }

    @Override
    public void initData() {
        String[] tbsTitleArrays=new String[]{getResources().getString(R.string.group_buy_order_title_all),getResources().getString(R.string.group_buy_order_title_wait_pay),getResources().getString(R.string.group_buy_order_title_wait_use),getResources().getString(R.string.group_buy_order_title_wait_evaluate),getResources().getString(R.string.group_buy_order_title_refund_money)};
        GroupBuyOrderAdapter groupBuyOrderAdapter=new GroupBuyOrderAdapter(getSupportFragmentManager(),tbsTitleArrays);
        mVpGroupBuyOrder.setAdapter(groupBuyOrderAdapter);
        mTlGroupBuyOrder.setupWithViewPager(mVpGroupBuyOrder);
        mTvCommonHeadToolbarTitle.setText(R.string.group_buy_order_title);
        // With five titles the pages sit at indices 0 to 4, so a limit of 5 keeps every page alive
        // while tabs are switched.
        mVpGroupBuyOrder.setOffscreenPageLimit(5);
    }

    @Override
    public void initEvent() {

    }

    /**
     * The binding class attaches this to the back icon through a debounced listener.
     */
    @OnClick(R.id.iv_common_head_toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
