package com.evtano.communityclient.view.activity;

import com.evtano.communityclient.activity.PlainActivity;

/** Opened by its link; this version shows its title and what it is handed. */
public class WaimaiOrderDetailActivity extends PlainActivity {
}
