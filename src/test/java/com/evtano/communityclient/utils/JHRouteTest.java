/*
 * Tests how JHRoute.route turns links into screens, and how WebActivity's WebViewClient uses the
 * same routing. Every started intent is taken from the application's list through next() and must
 * carry FLAG_ACTIVITY_NEW_TASK. Native links pass the number after "index-" or "goodsdetail-" as
 * an extra, account links depend on a stored user_token, and any other link opens or stays in the
 * web page.
 */
package com.evtano.communityclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evtano.communityclient.activity.GroupDetailsActivity;
import com.evtano.communityclient.activity.WaimaiDetailsActivity;
import com.evtano.communityclient.activity.WaimaiListActivity;
import com.evtano.communityclient.activity.WebActivity;
import com.evtano.communityclient.model.Api;
import com.evtano.communityclient.view.activity.LoginActivity;
import com.evtano.communityclient.view.activity.WaimaiOrderListActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JHRouteTest {

    /**
     * Pops the next intent the application started, or returns null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void nativeLinksOpenTheirScreenWithTheParameter() {
        // The number after "index-", here 12, becomes the cate_id extra of the list screen.
        JHRoute.route(Api.URL + "waimai/shop/index-12.html");
        Intent list = next();
        assertOpens(WaimaiListActivity.class, list);
        assertEquals("12", list.getStringExtra("cate_id"));

        JHRoute.route(Api.URL + "waimai/product/index-7.html");
        assertEquals("7", next().getStringExtra("shop_id"));
    }

    @Test
    public void accountLinksOpenLoginWhileLoggedOut() {
        // With no user_token stored the account link opens login; once a token is put, the same
        // link opens the order list.
        JHRoute.route(Api.URL + "ucenter/order/waimai.html");
        assertOpens(LoginActivity.class, next());
        Hawk.put("user_token", "t");
        JHRoute.route(Api.URL + "ucenter/order/waimai.html");
        assertOpens(WaimaiOrderListActivity.class, next());
    }

    @Test
    public void otherLinksOpenTheWebPage() {
        // Both an outside link and an Api.URL link that matches no native pattern go to
        // WebActivity with the link unchanged as url.
        for (String link : new String[]{"https://www.example.org/news/1", Api.URL + "about/us.html"}) {
            JHRoute.route(link);
            Intent web = next();
            assertOpens(WebActivity.class, web);
            assertEquals(link, web.getStringExtra("url"));
        }
    }

    @Test
    public void linksClickedInTheWebPageOpenNativeScreensOrLoadThere() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://www.example.org/");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        // The activity's content holds only the WebView, so it is child 0.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.example.org/", shadowOf(web).getLastLoadedUrl());

        // A native link returns true, meaning the WebView does not load it, and the group screen
        // gets tuan_id 5.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Api.URL + "tuan/product/goodsdetail-5.html"));
        Intent group = next();
        assertOpens(GroupDetailsActivity.class, group);
        assertEquals("5", group.getStringExtra("tuan_id"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/other");
        // A plain link starts nothing and is loaded in the same WebView instead.
        assertNull(next());
        assertEquals("https://www.example.org/other", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Api.URL + "waimai/product/index-3.html");
        assertOpens(WaimaiDetailsActivity.class, next());
    }
}
