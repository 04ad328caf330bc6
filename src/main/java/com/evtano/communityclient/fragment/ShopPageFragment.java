package com.evtano.communityclient.fragment;

/**
 * A page of the shop details screen; it keeps the shop it belongs to.
 */
public abstract class ShopPageFragment extends PlainFragment {
    private String shop_id;

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    @Override
    protected String getInfo() {
        return "shop_id: " + shop_id;
    }
}
