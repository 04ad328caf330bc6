/*
 * Tests that LogUtils writes with the tag "way" or the given tag at the matching level, and writes
 * nothing while isDebug is false.
 */
package com.evtano.communityclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @After
    public void restore() {
        // isDebug is static, so it is set back to true after each test to keep other tests
        // logging.
        LogUtils.isDebug = true;
    }

    @Test
    public void logsUnderWayOrTheGivenTagOnlyWhileDebug() {
        // Clears the shadow log first so that only these two calls are counted.
        ShadowLog.clear();
        LogUtils.e("first");
        LogUtils.i("mine", "second");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(2, logs.size());
        assertEquals("way", logs.get(0).tag);
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("mine", logs.get(1).tag);
        assertEquals("second", logs.get(1).msg);

        LogUtils.isDebug = false;
        ShadowLog.clear();
        LogUtils.d("quiet");
        LogUtils.v("mine", "quiet");
        assertTrue(ShadowLog.getLogs().isEmpty());
    }
}
