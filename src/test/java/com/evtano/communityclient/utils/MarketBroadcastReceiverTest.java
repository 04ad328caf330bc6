/*
 * Tests that MarketBroadcastReceiver turns any received broadcast into a GET_CATEID broadcast that
 * carries its stored cate id as "message".
 */
package com.evtano.communityclient.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MarketBroadcastReceiverTest {

    @Test
    public void forwardsTheCateIdAsGetCateidBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        MarketBroadcastReceiver receiver = new MarketBroadcastReceiver();
        receiver.setCate_id("17");
        // The incoming action is ignored, so "ANY" is enough; exactly one broadcast must go out.
        receiver.onReceive(app, new Intent("ANY"));
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("GET_CATEID", sent.get(0).getAction());
        assertEquals("17", sent.get(0).getStringExtra("message"));
    }
}
