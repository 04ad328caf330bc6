package com.evtano.communityclient.model;

import com.orhanobut.hawk.Hawk;

/**
 * The list of shops with a stored cart, kept in Hawk.
 */
public class ShopIdInfos {
    private static final String KEY = "waimai_shop_ids";
    private static final ShopIdInfos instance = new ShopIdInfos();

    public static ShopIdInfos getInstance() {
        return instance;
    }

    public boolean isExist() {
        return Hawk.contains(KEY);
    }

    public Shopinfo loadAccount() {
        return Hawk.get(KEY);
    }

    public void saveAccount(Shopinfo shopinfo) {
        Hawk.put(KEY, shopinfo);
    }
}
