package com.evtano.communityclient.view.fragment;

import com.evtano.communityclient.R;
import com.evtano.communityclient.fragment.PlainFragment;

/** A login tab; this version shows its title. */
public class PasswdLoginFragment extends PlainFragment {
    @Override
    protected String getPageTitle() {
        return getString(R.string.passwd_login);
    }
}
