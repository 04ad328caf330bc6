// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, a sign-in service that cannot be had here):
// WeChat is never installed, so sendReq says so and hands nothing on.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean sendReq(BaseReq req) {
                Toast.makeText(context, "WeChat is not installed", Toast.LENGTH_SHORT).show();
                return false;
            }
        };
    }
}
