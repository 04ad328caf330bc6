package com.evtano.communityclient.activity;

/** Opened by its link or button; this version shows its title and what it is handed. */
public class GrouponActivity extends PlainActivity {
}
