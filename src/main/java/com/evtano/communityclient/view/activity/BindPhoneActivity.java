package com.evtano.communityclient.view.activity;

import android.content.Context;
import android.content.Intent;

import com.evtano.communityclient.activity.PlainActivity;

/**
 * Binds a phone number to a WeChat account; this version shows the account it is handed.
 */
public class BindPhoneActivity extends PlainActivity {

    public static Intent getIntentForBindWxAndPhone(Context context, String wx_openid, String wx_unionid,
                                                    String nickname, String face) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("wx_openid", wx_openid);
        intent.putExtra("wx_unionid", wx_unionid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("face", face);
        return intent;
    }
}
