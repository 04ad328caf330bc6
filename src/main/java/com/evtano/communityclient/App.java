package com.evtano.communityclient;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

/**
 * The application: holds itself for the code that has no Context, initialises Hawk, and reads
 * which map the address screens use (a setting, R.string.current_map: "gaodeMap" or "googleMap").
 */
public class App extends Application {
    private static App instance;
    public static String CURRENT_MAP;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CURRENT_MAP = getString(R.string.current_map);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
    }

    public static App getInstance() {
        return instance;
    }
}
