/*
 * Screen that shows appointment pages in a swipeable pager, with matching tabs and a toolbar back
 * arrow that closes the screen.
 */
package com.evtano.communityclient.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtano.communityclient.R;
import com.evtano.communityclient.view.adapter.MyAppointmentActivityAdapter;

public class MyAppointmentActivity extends BaseActivity {


    @BindView(R.id.iv_common_head_toolbar_back)
    ImageView mIvCommonHeadToolbarBack;
    @BindView(R.id.tv_common_head_toolbar_title)
    TextView mTvCommonHeadToolbarTitle;
    @BindView(R.id.tl_my_appointment)
    TabLayout mTlMyAppointment;
    @BindView(R.id.vp_my_appointment)
    ViewPager mVpMyAppointment;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_appointment);
        ButterKnife.bind(this);

        // The adapter supplies the pages, and setupWithViewPager builds one tab for each page from
        // the adapter's titles, so tabs and pages stay in step.
        mVpMyAppointment.setAdapter(new MyAppointmentActivityAdapter(getSupportFragmentManager()));
        mTlMyAppointment.setupWithViewPager(mVpMyAppointment);

        mTvCommonHeadToolbarTitle.setText(R.string.my_appointment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Only the back arrow is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.iv_common_head_toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_head_toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
