package com.evtano.communityclient.fragment;

/** The shop's "评价" page. */
public class MarketEvaluationFragment extends ShopPageFragment {
    @Override
    protected String getPageTitle() {
        return "评价";
    }
}
