package com.evtano.communityclient.view.adapter;

import android.support.v4.app.FragmentManager;

/** One tab per kind of appointment: hourly worker, housekeeping, repair. */
public class MyAppointmentActivityAdapter extends TitledPagerAdapter {
    public MyAppointmentActivityAdapter(FragmentManager fm) {
        super(fm, new String[]{"钟点工", "家政", "维修"});
    }
}
