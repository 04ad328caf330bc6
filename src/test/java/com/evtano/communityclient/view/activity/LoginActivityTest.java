/*
 * Tests LoginActivity: its two tabs, quick login with WeChat absent, and the handling of a WeChat
 * result. Results arrive through a new intent built by getWxLoginActivity, and the bean's type
 * chooses the path: "wxlogin" stores the token and opens main, "wxbind" asks for a phone first,
 * and any other type only shows a toast.
 */
package com.evtano.communityclient.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.evtano.communityclient.R;
import com.evtano.communityclient.activity.MainActivity;
import com.evtano.communityclient.pojo.WxLoginBean;
import com.evtano.communityclient.utils.Auth;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ActivityController<LoginActivity> open() {
        return Robolectric.buildActivity(LoginActivity.class).setup();
    }

    /**
     * Sends the intent through newIntent, so the running activity handles it in onNewIntent
     * instead of a new page being created. The bean's "tok-1" becomes the stored token, and
     * "open-1" and "face.png" are passed to the phone binding screen.
     */
    private void deliver(ActivityController<LoginActivity> login, String type) {
        login.newIntent(LoginActivity.getWxLoginActivity(login.get(),
                new WxLoginBean(type, "tok-1", "open-1", "union-1", "Ann", "face.png")));
    }

    @Test
    public void showsBothTabsAndQuickLoginReportsNoWeChat() {
        LoginActivity login = open().get();
        TabLayout tabs = login.findViewById(R.id.tb_indicate);
        assertEquals(2, tabs.getTabCount());
        assertEquals("密码登录", tabs.getTabAt(0).getText());
        assertEquals("验证码登录", tabs.getTabAt(1).getText());
        login.findViewById(R.id.iv_quick_login).performClick();
        // Robolectric has no WeChat app, so quick login only shows this toast.
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_back).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void wxloginStoresTheTokenAndOpensMain() {
        ActivityController<LoginActivity> login = open();
        deliver(login, "wxlogin");
        assertEquals("tok-1", Hawk.get("user_token"));
        assertTrue(Auth.hasLogin());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void wxbindAsksForThePhoneThenOpensMainOnSuccess() {
        ActivityController<LoginActivity> login = open();
        deliver(login, "wxbind");
        ShadowActivity shadow = shadowOf(login.get());
        ShadowActivity.IntentForResult bind = shadow.getNextStartedActivityForResult();
        assertEquals(BindPhoneActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("open-1", bind.intent.getStringExtra("wx_openid"));
        assertEquals("face.png", bind.intent.getStringExtra("face"));

        // A cancelled bind leaves login open; only RESULT_OK with an intent opens main and
        // finishes login.
        shadow.receiveResult(bind.intent, Activity.RESULT_CANCELED, null);
        assertTrue(!login.get().isFinishing());
        shadow.receiveResult(bind.intent, Activity.RESULT_OK, new Intent());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.get().isFinishing());
    }

    @Test
    public void anyOtherResultOnlyToasts() {
        ActivityController<LoginActivity> login = open();
        deliver(login, "other");
        // An unknown type leaves no token, so Auth.hasLogin stays false.
        assertEquals("程序出现了异常", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.get().isFinishing());
        assertTrue(!Auth.hasLogin());
    }
}
