/*
 * Hands the login screen's fragments and tab titles, in the caller's order, straight to
 * PagerAdapter without adding behaviour.
 */
package com.evtano.communityclient.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evtano.communityclient.adapter.PagerAdapter;

import java.util.List;

/** The login tabs. */
public class LoginFragmentAdapter extends PagerAdapter {
    public LoginFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
