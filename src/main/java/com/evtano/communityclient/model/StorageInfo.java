package com.evtano.communityclient.model;

import com.orhanobut.hawk.Hawk;

/**
 * Stored carts by key, kept in Hawk so they outlive the app.
 */
public class StorageInfo {
    private static final StorageInfo instance = new StorageInfo();

    public static StorageInfo getInstance() {
        return instance;
    }

    public boolean isExist(String key) {
        return Hawk.contains(key);
    }

    public ShopCache loadAccount(String key) {
        return Hawk.get(key);
    }

    public void saveAccount(ShopCache cache, String key) {
        Hawk.put(key, cache);
    }

    public void clearAccount(String key) {
        Hawk.delete(key);
    }
}
