package com.evtano.communityclient.utils;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

/**
 * Logged in while Hawk holds a "user_token" (LoginActivity stores it).
 */
public class Auth {
    public static boolean hasLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return Hawk.get("user_token", "");
    }
}
