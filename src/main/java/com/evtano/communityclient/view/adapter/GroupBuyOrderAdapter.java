package com.evtano.communityclient.view.adapter;

import android.support.v4.app.FragmentManager;

/** The group-buy order tabs, one per title given. */
public class GroupBuyOrderAdapter extends TitledPagerAdapter {
    public GroupBuyOrderAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
