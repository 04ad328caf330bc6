/*
 * Builds AppBottomBar from footer configs parsed by Gson, with no backend, and checks which page
 * each entry gets. bar() makes a config of three entries, or four with a chosen second entry, and
 * passes it to setItemList. The fragments and labels are read back from it. With three entries the
 * pages are home, orders and mine. With four, only the second entry's link varies: it picks a
 * cart, mall or web page. Web links also update the static Api.isUniHome flag and a Hawk value,
 * which carry over between bars.
 */
package com.dorronor.waimai.home.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorronor.common.fragment.CommonOrderListFragment;
import com.dorronor.mall.fragment.MallFragment;
import com.dorronor.mall.fragment.WebFragment;
import com.dorronor.waimai.R;
import com.dorronor.waimai.fragment.WaiMai_ShopCarFragment;
import com.dorronor.waimai.home.fragment.NewHomeFragment;
import com.dorronor.waimai.mine.fragment.NewMineFragment;
import com.dorronor.waimai.model.AppFooterBean;
import com.evtano.communityclient.model.Api;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBottomBarTest {
    /**
     * Every filler entry has an empty link, so only the entry passed to bar() varies.
     */
    private static final String ENTRY = "{\"title\":\"页\",\"link\":\"\"}";

    /** A bar from the footer config; second is the second entry's JSON, or null for three entries. */
    private static AppBottomBar bar(String second) {
        // A null argument gives three fillers. Otherwise the argument always sits at index 1,
        // between one filler and two.
        String content = second == null ? ENTRY + "," + ENTRY + "," + ENTRY : ENTRY + "," + second + "," + ENTRY + "," + ENTRY;
        // Colors are given without a leading '#', and the labels must show them with it: checked
        // ff6600 on the first tab, 999999 on the rest.
        AppFooterBean.ConfigBean config = new Gson().fromJson("{\"color_nochecked\":\"999999\",\"color_checked\":\"ff6600\","
                + "\"content\":[" + content + "]}", AppFooterBean.ConfigBean.class);
        AppBottomBar bar = new AppBottomBar(RuntimeEnvironment.getApplication());
        bar.setItemList(config);
        return bar;
    }

    /**
     * Asserts the fixed home, orders and mine pages at 0, 2 and 3, so each caller checks only page
     * 1.
     */
    private static Fragment second(String entry) {
        List<Fragment> pages = bar(entry).getFragments();
        assertEquals(4, pages.size());
        assertTrue(pages.get(0) instanceof NewHomeFragment);
        assertTrue(pages.get(2) instanceof CommonOrderListFragment);
        assertTrue(pages.get(3) instanceof NewMineFragment);
        return pages.get(1);
    }

    /**
     * The link is spliced into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private static String link(String link) {
        return "{\"title\":\"二\",\"link\":\"" + link + "\"}";
    }

    @Test
    public void threeEntriesGiveHomeOrdersMineWithTheFirstBright() {
        AppBottomBar bar = bar(null);
        List<Fragment> pages = bar.getFragments();
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof NewHomeFragment);
        assertTrue(pages.get(1) instanceof CommonOrderListFragment);
        assertTrue(pages.get(2) instanceof NewMineFragment);
        assertEquals(Color.parseColor("#ff6600"), ((TextView) bar.getChildAt(0).findViewById(R.id.tv_label)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) bar.getChildAt(1).findViewById(R.id.tv_label)).getCurrentTextColor());
    }

    @Test
    public void theSecondOfFourEntriesChoosesCartMallOrWebPage() {
        assertTrue(second(link("")) instanceof WaiMai_ShopCarFragment);
        // A "default" of cart wins even over a non-empty link.
        assertTrue(second("{\"title\":\"购物车\",\"link\":\"http://site/cart\",\"default\":\"cart\"}") instanceof WaiMai_ShopCarFragment);

        // pageId comes from the micropage file name (12.html gives "12") or from the id query
        // parameter (ab12).
        Fragment decoration = second(link("http://site/waimai/micropage/detail/12.html"));
        assertEquals("12", decoration.getArguments().getString("pageId"));
        assertTrue(decoration instanceof MallFragment);
        Fragment uniPage = second(link("http://site/life/pages/index?id=ab12"));
        assertEquals("ab12", uniPage.getArguments().getString("pageId"));
        assertTrue(uniPage instanceof MallFragment);

        String uniHome = "http://site/htmlapp/life/lifes/pages/index/index.html";
        Fragment uniWeb = second(link(uniHome));
        assertTrue(uniWeb instanceof WebFragment);
        assertEquals(uniHome, ((WebFragment) uniWeb).getUrl());
        // This exact address sets the static flag and stores the address without ".html" under
        // uni_home_url.
        assertTrue(Api.isUniHome);
        assertEquals("http://site/htmlapp/life/lifes/pages/index/index", Hawk.get("uni_home_url"));

        Fragment web = second(link("http://site/about.html"));
        assertEquals("http://site/about.html", ((WebFragment) web).getUrl());
        // Building a bar with any other web link clears the flag again, so each setItemList resets
        // it.
        assertFalse(Api.isUniHome);
    }
}
