package com.evtano.communityclient.utils;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtano.communityclient.model.Api;

import java.io.IOException;

import server.BackendServer;

/** Test helper: the backend stand-in in-process on a free port, and waiting for its answers. */
public class Backend {
    private static BackendServer server;

    public static BackendServer start() throws IOException {
        if (server == null) {
            server = new BackendServer();
            server.start(0);
        }
        Api.setUrl(server.url());
        return server;
    }

    /** Waits for every request in flight, then runs what their answers posted to the main thread. */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 10; round++) {
            long end = System.currentTimeMillis() + 5000;
            while (inFlight() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (inFlight() == 0) {
                return;
            }
        }
    }

    private static int inFlight() {
        return HttpUtil.client.dispatcher().runningCallsCount() + HttpUtil.client.dispatcher().queuedCallsCount();
    }
}
