/*
 * On each broadcast it ignores the incoming intent's contents and sends a new "GET_CATEID"
 * broadcast from the received Context, with the stored cate_id under the extra key "message".
 */
package com.evtano.communityclient.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到广播后将cate_id以GET_CATEID广播转发
 */

public class MarketBroadcastReceiver extends BroadcastReceiver {
    Context context;
    String cate_id;
    /**
     * Call this before a broadcast arrives, or the relayed extra is null.
     */
    public  void setCate_id(String cate_id){
        this.cate_id=cate_id;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context=context;
        sendMessage();
    }

    private void sendMessage() {
        Intent intent1 = new Intent("GET_CATEID");// 发出一个带有inten的广播
        intent1.putExtra("message", cate_id);
        context.sendBroadcast(intent1);// 收到后返回数据
    }
}
