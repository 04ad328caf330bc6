package com.evtano.communityclient.view.adapter;

import android.support.v4.app.FragmentManager;

/** The takeaway order tabs, one per title given. */
public class WaimaiOrderListAdapter extends TitledPagerAdapter {
    public WaimaiOrderListAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
