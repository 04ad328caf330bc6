/*
 * Makes one PlainFragment per title, in array order, and gives PagerAdapter that list along with
 * the titles as a list, so page i and title i come from the same array entry.
 */
package com.evtano.communityclient.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evtano.communityclient.adapter.PagerAdapter;
import com.evtano.communityclient.fragment.PlainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One page per title, each showing its title. */
class TitledPagerAdapter extends PagerAdapter {
    /**
     * Package-private, so only the adapters in this package build on it; an empty array gives an
     * adapter with no pages.
     */
    TitledPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, pages(titles), Arrays.asList(titles));
    }

    private static List<Fragment> pages(String[] titles) {
        List<Fragment> pages = new ArrayList<>();
        for (String title : titles) {
            pages.add(PlainFragment.newInstance(title));
        }
        return pages;
    }
}
