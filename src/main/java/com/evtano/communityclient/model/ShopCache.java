package com.evtano.communityclient.model;

import java.util.List;

/**
 * A shop's cart as stored when the shop page is left, under "waimai_" + shop_id.
 */
public class ShopCache {
    public List<Object> shopMenus;
    public List<Object> enableList;
    public String shop_id;
    public double totalprice;
    public double package_price;
    public int number;
    public double min_amount;
}
