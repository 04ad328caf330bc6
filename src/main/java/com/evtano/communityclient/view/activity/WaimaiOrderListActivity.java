/*
 * Sets up the order list screen: a toolbar with a back arrow and a fixed title, above tabs and a
 * swipeable pager that share one adapter. onCreate binds the views, builds the adapter from three
 * string resources and links the tabs to the pager.
 */
package com.evtano.communityclient.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtano.communityclient.R;
import com.evtano.communityclient.view.adapter.WaimaiOrderListAdapter;

public class WaimaiOrderListActivity extends BaseActivity {
    @BindView(R.id.iv_common_head_toolbar_back)
    ImageView mIvCommonHeadToolbarBack;
    @BindView(R.id.tv_common_head_toolbar_title)
    TextView mTvCommonHeadToolbarTitle;
    @BindView(R.id.tl_waimai_order_list)
    TabLayout mTlWaimaiOrderList;
    @BindView(R.id.vp_waimai_order_list)
    ViewPager mVpWaimaiOrderList;


    /**
     * This hook and the two below are empty; all setup happens in onCreate.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waimai_order_list);
        // Binding must follow setContentView, since the annotated views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);

        // The adapter receives these three titles; their order is the order the tab labels appear
        // in.
        String[] title = {getResources().getString(R.string.group_buy_order_title_all),
                getResources().getString(R.string.group_buy_order_title_wait_evaluate),
                getResources().getString(R.string.group_buy_order_title_refund_money)};
        String titleStr = "外卖单";
        WaimaiOrderListAdapter vpAdapter = new WaimaiOrderListAdapter(getSupportFragmentManager(), title);

        //为viewPager添加adapter
        mVpWaimaiOrderList.setAdapter(vpAdapter);
        //将viewPager和tablayout绑定起来
        mTlWaimaiOrderList.setupWithViewPager(mVpWaimaiOrderList);
        mTvCommonHeadToolbarTitle.setText(titleStr);
        // Keeps up to three pages on each side of the current one alive, so pages are not rebuilt
        // while switching between the three tabs.
        mVpWaimaiOrderList.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.iv_common_head_toolbar_back)
    public void onViewClicked(View view) {
        // Only the back arrow is wired by the annotation, yet the id is checked so further ids can
        // share this handler.
        if (view.getId() == R.id.iv_common_head_toolbar_back) {
            finish();
        }
    }
}
