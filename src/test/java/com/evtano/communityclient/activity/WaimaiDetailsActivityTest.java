/*
 * Tests WaimaiDetailsActivity under Robolectric against the in-process BackendServer. Each test
 * opens the shop page for a shop id the server answers: "1" is open with two activities, "2" is
 * closed with one, and "3" has neither activities nor a title. It then waits for the requests to
 * finish and checks the header, the tabs, the menu, collecting, sharing or the saved cart. The
 * server is created once by Backend.start and is shared by every test. Any test that changes
 * server.collects or a Global field sets the value it needs itself.
 */
package com.evtano.communityclient.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.evtano.communityclient.R;
import com.evtano.communityclient.model.ShopIdInfos;
import com.evtano.communityclient.model.StorageInfo;
import com.evtano.communityclient.utils.Backend;
import com.evtano.communityclient.utils.Global;
import com.evtano.communityclient.view.activity.LoginActivity;
import com.orhanobut.hawk.Hawk;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WaimaiDetailsActivityTest {
    /**
     * The BackendServer that Backend.start returns; the collect tests read and write its collects
     * map to set up and check the server's side.
     */
    private BackendServer server;

    /**
     * Runs before each test. Global.number is reset to 0 so a cart count set by an earlier test
     * cannot change what the back-press test saves.
     */
    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
        Global.number = 0;
    }

    /**
     * Passes the shop id with an empty title and yysj_status "1", and runs setup through create,
     * start and resume. Backend.settle then applies the shop's responses, so the views hold server
     * data before any assertion. Because the title extra is empty, the collapsing title comes from
     * the server or from a default.
     */
    private ActivityController<WaimaiDetailsActivity> open(String shopId) throws Exception {
        Intent intent = new Intent().putExtra("shop_id", shopId).putExtra("title", "").putExtra("yysj_status", "1");
        ActivityController<WaimaiDetailsActivity> shop = Robolectric.buildActivity(WaimaiDetailsActivity.class, intent).setup();
        Backend.settle();
        return shop;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(WaimaiDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the background colour, which only works while that view's background is a
     * ColorDrawable.
     */
    private static int solid(WaimaiDetailsActivity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    private static Menu menu(WaimaiDetailsActivity a) {
        // Idles the main looper first so a menu invalidated by a click or a collapse is rebuilt
        // before its items are read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void headerOfAnOpenShopWithTwoActivities() throws Exception {
        WaimaiDetailsActivity a = open("1").get();
        assertEquals("小杨生煎", ((CollapsingToolbarLayout) a.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("营业中", text(a, R.id.tv_shop_status));
        assertEquals(a.getResources().getColor(R.color.themecolor), solid(a, R.id.tv_shop_status));
        assertEquals("小杨生煎", text(a, R.id.tv_shop_name));
        assertEquals("¥20起送 | 30分钟送达 | 商家配送", text(a, R.id.tv_shop_delivery));
        assertEquals("满30减5", text(a, R.id.tv_youhui_title));
        // 0xff20ad20 is the ARGB form of #20AD20 with full alpha, which is how getColor reports
        // the colour.
        assertEquals(0xff20ad20, solid(a, R.id.tv_youhui_word2));
        assertEquals("欢迎光临，每天10:00-21:00营业", text(a, R.id.tv_shop_adv));

        // The unfold button toggles the second activity row, so the first click shows it and the
        // second hides it; swapping the two asserts would fail.
        View second = a.findViewById(R.id.ll_huodong_second);
        a.findViewById(R.id.tv_huodong_back).performClick();
        assertEquals(View.VISIBLE, second.getVisibility());
        a.findViewById(R.id.tv_huodong_back).performClick();
        assertEquals(View.GONE, second.getVisibility());
    }

    @Test
    public void closedShopShowsTheDialogAndLeavingClosesThePage() throws Exception {
        // Shop "2" is closed, so opening it also shows a dialog, which is checked below.
        WaimaiDetailsActivity a = open("2").get();
        assertEquals("打烊", text(a, R.id.tv_shop_status));
        assertEquals(a.getResources().getColor(R.color.third_txt_color), solid(a, R.id.tv_shop_status));
        // One activity: its row is filled, the notice too, and there is nothing to unfold.
        assertEquals("全场9折", text(a, R.id.tv_youhui_title));
        assertEquals("本店已打烊，明天见", text(a, R.id.tv_shop_adv));
        assertEquals(View.GONE, a.findViewById(R.id.tv_huodong_back).getVisibility());
        // The latest dialog is the one shown while the page loaded; its leave button finishes the
        // activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dayang_leave).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void shopWithoutActivitiesOrTitle() throws Exception {
        // With no title from the extra or the server, the page shows its default title and hides
        // the activity rows and the notice.
        WaimaiDetailsActivity a = open("3").get();
        assertEquals("外卖店铺", ((CollapsingToolbarLayout) a.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_huodong_first).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_huodong_back).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_shop_adv).getVisibility());
    }

    @Test
    public void pagesTitlesAndTabsFollowEachOther() throws Exception {
        WaimaiDetailsActivity a = open("1").get();
        ViewPager pager = a.findViewById(R.id.shop_viewpager);
        TabLayout tabs = a.findViewById(R.id.toolbar_tab);
        assertEquals("评价", tabs.getTabAt(1).getText().toString());
        // Clicking the third title moves the pager to page 2, and the tab strip follows it. On
        // that page the bottom bar swaps the order bar for the other bar, and selecting tab 0
        // swaps them back.
        a.findViewById(R.id.text3).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(a.getResources().getColor(R.color.themecolor), ((TextView) a.findViewById(R.id.text3)).getCurrentTextColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.presend_text_bottom).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.shop_order_bottom).getVisibility());
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.shop_order_bottom).getVisibility());
    }

    @Test
    public void collapsedBarTradesTheMenuForTheMoreIcon() throws Exception {
        WaimaiDetailsActivity a = open("1").get();
        AppBarLayout bar = a.findViewById(R.id.appBar);
        // Collapses the bar without animation; the 100 ms idle lets the offset change reach the
        // listeners and the menu before the checks.
        bar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_more).getVisibility());
        assertFalse(menu(a).findItem(R.id.action_share).isVisible());
        assertFalse(menu(a).findItem(R.id.action_collect).isVisible());

        bar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, a.findViewById(R.id.iv_more).getVisibility());
        assertTrue(menu(a).findItem(R.id.action_share).isVisible());
    }

    @Test
    public void collectAndUncollectWhileLoggedIn() throws Exception {
        // A stored user_token is what the page treats as logged in, so collect goes to the server
        // instead of the login screen.
        Hawk.put("user_token", "t");
        WaimaiDetailsActivity a = open("1").get();
        assertTrue(menu(a).findItem(R.id.action_collect).isVisible());
        assertFalse(menu(a).findItem(R.id.action_collected).isVisible());

        shadowOf(a).clickMenuItem(R.id.action_collect);
        Backend.settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The server keeps "1" for a collected shop and "0" after uncollect, keyed by shop id.
        assertEquals("1", server.collects.get("1"));
        assertTrue(menu(a).findItem(R.id.action_collected).isVisible());
        assertFalse(menu(a).findItem(R.id.action_collect).isVisible());

        shadowOf(a).clickMenuItem(R.id.action_collected);
        Backend.settle();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.collects.get("1"));

        // The server refuses a second collect made elsewhere; its message shows in a dialog.
        server.collects.put("1", "1");
        shadowOf(a).clickMenuItem(R.id.action_collect);
        Backend.settle();
        assertEquals("您已收藏过该店铺", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Removes the entry so the shared server starts the next test with no collect state for
        // shop "1".
        server.collects.remove("1");
    }

    @Test
    public void loggedOutCollectOpensLoginAndMoreShowsThePopup() throws Exception {
        // No token is stored in this test, so collect starts LoginActivity instead of calling the
        // server.
        WaimaiDetailsActivity a = open("3").get();
        shadowOf(a).clickMenuItem(R.id.action_collect);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logged out the collect state is unknown; the popup shows the not-collected action.
        a.findViewById(R.id.iv_more).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.rl_collect));
        // Share inside the popup dismisses the popup before it starts the share page.
        popup.findViewById(R.id.rl_share).performClick();
        assertFalse(popup.isShowing());
        assertEquals(WebShareActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOpensTheSharePageWithGlobalShare() throws Exception {
        // The share page takes its title and url from Global.share, not from the shop's data.
        Global.share.share_title = "好店";
        Global.share.share_url = "https://www.example.org/shop/1";
        WaimaiDetailsActivity a = open("1").get();
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(WebShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("好店", share.getStringExtra("title"));
        assertEquals("https://www.example.org/shop/1", share.getStringExtra("url"));
    }

    @Test
    public void backKeepsAFilledCartAndDropsAnEmptyOne() throws Exception {
        Global.number = 2;
        Global.totalprice = 36.5;
        // Back with two items saves the count and total under the key "waimai_" plus the shop id,
        // here "waimai_1", and adds "1" to the saved shop ids.
        open("1").get().onBackPressed();
        assertEquals(2, StorageInfo.getInstance().loadAccount("waimai_1").number);
        assertEquals(36.5, StorageInfo.getInstance().loadAccount("waimai_1").totalprice, 0);
        assertTrue(ShopIdInfos.getInstance().loadAccount().waimai_shopid.contains("1"));

        Global.number = 0;
        // The second back press, with the count at 0, removes the entry the first one saved and
        // takes the id out of the list, so the two halves must run in this order.
        open("1").get().onBackPressed();
        assertFalse(StorageInfo.getInstance().isExist("waimai_1"));
        assertFalse(ShopIdInfos.getInstance().loadAccount().waimai_shopid.contains("1"));
    }
}
