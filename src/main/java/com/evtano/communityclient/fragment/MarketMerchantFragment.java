package com.evtano.communityclient.fragment;

/** The shop's "商家" page. */
public class MarketMerchantFragment extends ShopPageFragment {
    @Override
    protected String getPageTitle() {
        return "商家";
    }
}
