package com.evtano.communityclient.pojo;

import java.io.Serializable;

/**
 * Result of a WeChat sign-in handed to LoginActivity: "wxbind" (no phone bound yet, with the
 * account's ids, name and face) or "wxlogin" (with the user's token).
 */
public class WxLoginBean implements Serializable {
    private String wxtype;
    private String token;
    private String wx_openid;
    private String wx_unionid;
    private String nickname;
    private String face;

    public WxLoginBean(String wxtype, String token, String wx_openid, String wx_unionid, String nickname, String face) {
        this.wxtype = wxtype;
        this.token = token;
        this.wx_openid = wx_openid;
        this.wx_unionid = wx_unionid;
        this.nickname = nickname;
        this.face = face;
    }

    public String getWxtype() {
        return wxtype;
    }

    public String getToken() {
        return token;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public String getWx_unionid() {
        return wx_unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }
}
