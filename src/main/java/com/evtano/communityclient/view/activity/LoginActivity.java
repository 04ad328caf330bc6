/*
 * Login screen that offers password and SMS-code login as two tabbed pages, plus a quick-login
 * button that sends a WeChat authorization request. The WeChat outcome comes back as an intent
 * built by getWxLoginActivity carrying a WxLoginBean, which onNewIntent passes to handleWxLogin.
 * Depending on the bean's wxtype, handleWxLogin either stores the returned token and opens
 * MainActivity, or starts BindPhoneActivity for a result that onActivityResult turns into the same
 * MainActivity hand-off. initData uses the pager and tab views looked up in initView, so it must
 * run after it.
 */
package com.evtano.communityclient.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.evtano.communityclient.R;
import com.evtano.communityclient.activity.MainActivity;
import com.evtano.communityclient.pojo.WxLoginBean;
import com.evtano.communityclient.view.NoAnimateViewPager;
import com.evtano.communityclient.view.adapter.LoginFragmentAdapter;
import com.evtano.communityclient.view.fragment.PasswdLoginFragment;
import com.evtano.communityclient.view.fragment.SmsVerifyLoginFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TabLayout mTbIndicate;
    private NoAnimateViewPager mVpContainer;
    private ImageView ivQuickLogin;

    /**
     * Filled in the same order as tbTitles in initData, so the title at each index belongs to the
     * fragment at that index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private LoginFragmentAdapter fragmentAdapter;
    private List<String> tbTitles = new ArrayList<>();
    /**
     * Lets onActivityResult tell the bind-phone result apart from any other result this screen
     * receives.
     */
    private static final int REQUEST_CODE_BIND_PHONE_FOR_WXLOGIN = 0x123;
    /**
     * Extra key shared by the writer in getWxLoginActivity and the reader in onNewIntent; both
     * must use the same value.
     */
    private static final String INTENT_PARAM_WX = "wxData";

    /**
     * The bean is read back only in onNewIntent, so it reaches handleWxLogin only when this intent
     * is delivered to an instance that already exists.
     */
    public static Intent getWxLoginActivity(Context context, WxLoginBean wxLoginBean) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(INTENT_PARAM_WX, wxLoginBean);
        return intent;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without this extra yields null, which handleWxLogin ignores.
        Serializable wxData = intent.getSerializableExtra(INTENT_PARAM_WX);
        handleWxLogin((WxLoginBean) wxData);
    }

    private void handleWxLogin(WxLoginBean wx) {
        if (wx == null) {
            return;
        }
        // Bind path: the WeChat identity and profile fields go to BindPhoneActivity, and its
        // answer is handled in onActivityResult.
        if ("wxbind".equals(wx.getWxtype())) { // 未绑定手机
            Intent intent = BindPhoneActivity.getIntentForBindWxAndPhone(this, wx.getWx_openid(), wx.getWx_unionid(), wx.getNickname(), wx.getFace());
            startActivityForResult(intent, REQUEST_CODE_BIND_PHONE_FOR_WXLOGIN);
        } else if ("wxlogin".equals(wx.getWxtype())) { //已有绑定手机直接登录成功

            // The token is written to Hawk storage before finish(), so it outlives this screen.
            Hawk.put("user_token", wx.getToken());
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the login screen from the back stack, so pressing back in
            // MainActivity does not return here.
            finish();
        } else {
            // Any other wxtype, including null, shows a generic error and leaves the user on the
            // login screen.
            Toast.makeText(this, R.string.程序出现了异常, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_and_register);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        mTbIndicate = findViewById(R.id.tb_indicate);
        mVpContainer = findViewById(R.id.vp_container);
        mVpContainer.setCanScroll(false);

        ivQuickLogin = findViewById(R.id.iv_quick_login);
        ivQuickLogin.setOnClickListener(this);
    }

    @Override
    public void initData() {
        fragments.add(new PasswdLoginFragment());
        fragments.add(new SmsVerifyLoginFragment());

        tbTitles.add(getString(R.string.passwd_login));
        tbTitles.add(getString(R.string.verify_code_login));

        fragmentAdapter =
                new LoginFragmentAdapter(getSupportFragmentManager(), fragments, tbTitles);
        mVpContainer.setAdapter(fragmentAdapter);
        // The tabs are built from the adapter's pages, so their count and labels follow the two
        // lists filled above.
        mTbIndicate.setupWithViewPager(mVpContainer);

    }

    @Override
    public void initEvent() {
        ivQuickLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_quick_login:
                wxLogin();
                break;
            default:
        }
    }

    /**
     * 微信登陆
     */
    private void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope asks for profile access rather than a silent login; the state string
        // is sent back with the authorization response.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful bind moves on; a cancelled bind leaves the user on this screen to try
        // again.
        if (requestCode == REQUEST_CODE_BIND_PHONE_FOR_WXLOGIN && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
