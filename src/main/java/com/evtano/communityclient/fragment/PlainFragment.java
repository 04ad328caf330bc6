/*
 * newInstance stores the title in the arguments. onCreateView shows a padded TextView with
 * getPageTitle on one line and getInfo on the next, and subclasses override those two methods to
 * change the text.
 */
package com.evtano.communityclient.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page this version only shows: its title and what it was handed.
 */
public class PlainFragment extends Fragment {

    public static PlainFragment newInstance(String title) {
        PlainFragment fragment = new PlainFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    protected String getPageTitle() {
        // With no arguments this gives ""; arguments without "title" give null, shown as "null".
        return getArguments() == null ? "" : getArguments().getString("title");
    }

    protected String getInfo() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setId(android.R.id.text1);
        view.setPadding(32, 32, 32, 32);
        // An empty info still leaves the line break, for example "Home\n".
        view.setText(getPageTitle() + "\n" + getInfo());
        return view;
    }
}
