// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, a sign-in service that cannot be had here).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendAuth {
    /** Asks WeChat to authorise this app for the scope; state comes back with the answer. */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
