/*
 * Robolectric tests that start each order-list screen, check its toolbar title and the labels and
 * order of its tabs, then tap the back icon and expect the activity to finish.
 */
package com.evtano.communityclient.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.evtano.communityclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The appointment and order list screens: title, tabs and back. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    /**
     * Every test uses this check. The tabs argument lists the expected labels in tab order, so
     * both the count and each label at each position must match. A missing or extra tab fails on
     * the count before any label is compared.
     */
    private void check(Class<? extends Activity> screen, int tabsId, String title, String... tabs) {
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // before they are read.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_common_head_toolbar_title)).getText().toString());
        TabLayout tabLayout = activity.findViewById(tabsId);
        assertEquals(tabs.length, tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], tabLayout.getTabAt(i).getText().toString());
        }
        activity.findViewById(R.id.iv_common_head_toolbar_back).performClick();
        // ButterKnife's debounced clicks are enabled again by a task on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only if the back click led to finish(), which is what isFinishing() reports.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appointments() {
        check(MyAppointmentActivity.class, R.id.tl_my_appointment, "我的预约", "钟点工", "家政", "维修");
    }

    @Test
    public void groupBuyOrders() {
        check(GroupBuyOrderActivity.class, R.id.tl_group_buy_order, "团购订单", "全部", "待付款", "待使用", "待评价", "退款");
    }

    @Test
    public void takeawayOrders() {
        check(WaimaiOrderListActivity.class, R.id.tl_waimai_order_list, "外卖单", "全部", "待评价", "退款");
    }
}
