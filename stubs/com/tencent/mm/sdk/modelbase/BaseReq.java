// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, a sign-in service that cannot be had here).
package com.tencent.mm.sdk.modelbase;

/** A request sent to WeChat. */
public abstract class BaseReq {
    public String transaction;
}
