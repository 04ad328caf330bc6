/*
 * Checks what the home page shows after a normal start against a fresh local backend whose `asked`
 * list records each requested path. Most tests start through launchBuiltHome, which grants
 * location, sets a position and waits for the loading view to hide. The tests then act on the page
 * by clicks, direct callback calls, EventBus posts or advancing the main looper's clock. They
 * assert on views, started activities, dialogs and request counts. One test swaps in a backend
 * serving edited copies of the data files before launching.
 */
package com.dorronor.waimai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dorronor.mall.activity.MallSearchActivity;
import com.dorronor.waimai.R;
import com.dorronor.waimai.activity.ShopCartActivity;
import com.dorronor.waimai.dialog.RedPacketDialog;
import com.dorronor.waimai.fragment.WaiMai_HomeFragment;
import com.dorronor.waimai.home.activity.ReceivingAddressActivity;
import com.dorronor.waimai.home.widget.AppBottomBar;
import com.dorronor.waimai.litepal.ShopCarOperator;
import com.dorronor.waimai.model.MessageEvent;
import com.evtano.communityclient.activity.MainActivity;
import com.evtano.communityclient.model.Api;
import com.evtano.communityclient.utils.JHRoute;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    /**
     * Reassigned by the short-search-bar test, so tearDown stops whichever backend is current.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = HomeScreen.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Counts entries equal to the path, so it returns 0 when the path was never requested. The
     * string must match exactly.
     */
    private int asked(String path) {
        return Collections.frequency(backend.asked, path);
    }

    @Test
    public void theAppStartsToTheBottomBarAndTheBuiltHome() {
        MainActivity main = HomeScreen.launchBuiltHome();
        AppBottomBar bar = main.findViewById(com.evtano.communityclient.R.id.app_bottom_bar);
        // The four children come from the footer entries in the backend's data. The first and last
        // labels fix their order.
        assertEquals(4, bar.getChildCount());
        assertEquals("首页", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        assertEquals("我的", ((TextView) bar.getChildAt(3).findViewById(R.id.tv_label)).getText().toString());
        assertTrue(HomeScreen.home(main).isVisible());
        // More than ten module views shows that the page was built from the backend's module list,
        // not just laid out.
        assertTrue(((LinearLayout) HomeScreen.view(main, R.id.llModule)).getChildCount() > 10);
        assertEquals("2", HomeScreen.text(main, R.id.tv_msg_count));
        assertEquals(View.GONE, HomeScreen.view(main, R.id.location_failed).getVisibility());
    }

    @Test
    public void theHeaderShowsThePlaceNearTheFixAndOpensSearchAndPicker() {
        MainActivity main = HomeScreen.launchBuiltHome();
        HomeScreen.waitFor(() -> "天安门广场".equals(HomeScreen.text(main, R.id.tv_address)));
        assertEquals("搜索商品或店铺", HomeScreen.text(main, R.id.tv_search));
        assertEquals(Color.parseColor("#333333"), ((TextView) HomeScreen.view(main, R.id.tv_address)).getCurrentTextColor());
        // Calls the search callback directly with a null result and code 1802. The header must
        // then fall back to the locating text.
        HomeScreen.home(main).onPoiSearched(null, 1802);
        assertEquals("正在定位...", HomeScreen.text(main, R.id.tv_address));

        HomeScreen.view(main, R.id.rl_search_box).performClick();
        // The search box uses a plain start, while the address opens the picker for a result.
        assertEquals(MallSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        HomeScreen.view(main, R.id.tv_address).performClick();
        assertEquals(ReceivingAddressActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theShortSearchBarShrinksOnScrollAndWidensBackAtTheTop() throws Exception {
        // Stops the backend from setUp before replacing it; otherwise it would keep running,
        // because tearDown only sees the new one.
        backend.stop();
        Path data = Files.createTempDirectory("data");
        // Copies each file from the data directory, resolved against the working directory, into a
        // temp directory, replacing every "long_so" with "short_so". That is how the short search
        // bar variant gets built. Reading and writing as UTF-8 keeps non-ASCII text intact.
        for (File file : new File("stubs/server/data").listFiles(File::isFile)) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Files.write(data.resolve(file.getName()), text.replace("long_so", "short_so").getBytes(StandardCharsets.UTF_8));
        }
        backend = new BackendServer(data.toFile());
        Api.setUrl(backend.start(0));
        MainActivity main = HomeScreen.launchBuiltHome();
        View bar = HomeScreen.view(main, R.id.rl_search_bar);
        NestedScrollView page = (NestedScrollView) HomeScreen.view(main, R.id.nsvMain);
        // The width before any scroll is the reference for both the narrow check and the final
        // equality.
        int full = bar.getWidth();
        int toolbar = HomeScreen.view(main, R.id.toolBarLayout).getHeight();
        // With a toolbar 100 high, the scrolls are 200, 200 and 0. Both 200s must leave the bar
        // narrower, so a repeated scroll down does not widen it. At 0 the check inside the loop
        // passes trivially, and the final assertion demands the exact original width.
        for (int scroll : new int[] {toolbar * 2, toolbar * 2, 0}) {
            HomeScreen.home(main).onScrollChange(page, 0, scroll, 0, 0);
            // Runs the layout and animation work posted by the scroll callback before the width is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(bar.getWidth() < full || scroll == 0);
        }
        assertEquals(full, bar.getWidth());
    }

    @Test
    public void theBarrageShowsAnOrderEveryTenSecondsAndFetchesMoreEveryMinute() {
        MainActivity main = HomeScreen.launchBuiltHome();
        assertEquals(View.VISIBLE, HomeScreen.view(main, R.id.lyBarrage).getVisibility());
        // The first entry appears right after the build, with no request to getBarrage.
        assertEquals("张** 5分钟前下了单›", HomeScreen.text(main, R.id.tvBarrage));
        // Advancing the clock 10 seconds must move the ticker to the next entry without any
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("李** 8分钟前下了单›", HomeScreen.text(main, R.id.tvBarrage));
        assertEquals(0, asked("client/index/getBarrage"));

        // 10 + 51 = 61 seconds in total passes the one-minute mark, so exactly one getBarrage
        // request is made. The wait is needed because the reply arrives from another thread.
        shadowOf(Looper.getMainLooper()).idleFor(51, TimeUnit.SECONDS);
        HomeScreen.waitFor(() -> "王** 3分钟前下了单›".equals(HomeScreen.text(main, R.id.tvBarrage)));
        assertEquals(1, asked("client/index/getBarrage"));

        // Once the fragment is removed, a further 61 seconds must leave no task scheduled on the
        // main looper. A timer left behind after removal fails this check.
        main.getSupportFragmentManager().beginTransaction().remove(HomeScreen.home(main)).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
    }

    @Test
    public void theRedPacketShowsAfterTheFixAndAfterSignInWhenTheHomeShowsAgain() {
        MainActivity main = HomeScreen.launchBuiltHome();
        // The dialog appears only after a position is known, which launchBuiltHome supplies.
        HomeScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        RedPacketDialog dialog = (RedPacketDialog) ShadowDialog.getLatestDialog();
        LinearLayout packets = dialog.findViewById(R.id.ll_red_packets);
        assertEquals(2, packets.getChildCount());
        assertEquals("¥5 满30可用 外卖红包", ((TextView) packets.getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.tv_red_packet_close).performClick();
        assertFalse(dialog.isShowing());

        // The sign-in event alone is not enough. The dialog comes back only when the home page is
        // shown again by switching away to tab 3 and back.
        EventBus.getDefault().post(new MessageEvent("loginSuccess"));
        main.switchFragment(3);
        main.switchFragment(0);
        // A new dialog instance is required, and getTjHongbao is requested twice in total, once
        // per showing.
        HomeScreen.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        assertEquals(2, asked("client/waimai/index/getTjHongbao"));
    }

    @Test
    public void theCartButtonCountsTheCartAndRefreshesOnTheEvent() {
        ShopCarOperator cart = ShopCarOperator.getInstance();
        // Writes the cart row straight into the database before launch, so the first count comes
        // from stored data: product 7, quantity 3.
        ContentValues row = new ContentValues();
        row.put("shop_id", "1");
        row.put("product_id", "7");
        row.put("num", 3);
        cart.getWritableDatabase().insert(ShopCarOperator.TABLE, null, row);
        MainActivity main = HomeScreen.launchBuiltHome();
        assertEquals(View.VISIBLE, HomeScreen.view(main, R.id.fb_shop_car).getVisibility());
        HomeScreen.waitFor(() -> "3".equals(HomeScreen.text(main, R.id.tv_commodity_count)));

        // Reuses the row with shop 1, product 8 and quantity 2. The count sums quantities, 3 + 2 =
        // 5, and changes only after the refresh event.
        row.put("product_id", "8");
        row.put("num", 2);
        cart.getWritableDatabase().insert(ShopCarOperator.TABLE, null, row);
        EventBus.getDefault().post(new MessageEvent(WaiMai_HomeFragment.REFRESH_SHOPITEM));
        HomeScreen.waitFor(() -> "5".equals(HomeScreen.text(main, R.id.tv_commodity_count)));
        HomeScreen.view(main, R.id.fb_shop_car).performClick();
        assertEquals(ShopCartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeadlinesLinkSwitchesTheMainPage() {
        MainActivity main = HomeScreen.launchBuiltHome();
        // Routing the headlines link must switch the bar to its third page, hide the home page and
        // color that tab's label with the checked color.
        JHRoute.route(Api.URL + "topline/index/headlines");
        shadowOf(Looper.getMainLooper()).idle();
        AppBottomBar bar = main.findViewById(com.evtano.communityclient.R.id.app_bottom_bar);
        assertTrue(bar.getFragments().get(2).isVisible());
        assertTrue(HomeScreen.home(main).isHidden());
        assertEquals(Color.parseColor("#ff6600"), ((TextView) bar.getChildAt(2).findViewById(R.id.tv_label)).getCurrentTextColor());
    }
}
