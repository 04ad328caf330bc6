package com.evtano.communityclient.fragment;

/** The shop's "菜单" page. */
public class WaimaiGoodsFragment extends ShopPageFragment {
    @Override
    protected String getPageTitle() {
        return "菜单";
    }
}
