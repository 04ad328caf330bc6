/*
 * Shows a title-less dialog built from its layout with two tappable views. Tapping either one
 * dismisses the dialog first and then calls the listener with whether the leave view was tapped.
 */
package com.evtano.communityclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.evtano.communityclient.R;

/**
 * Tells that the shop is closed ("打烊"). "Leave" reports isClose true, "Look around" false.
 */
public class DaYangDialog extends Dialog implements View.OnClickListener {
    /**
     * Must not be null, since every click calls it.
     */
    private final OnDyListener listener;

    public interface OnDyListener {
        void onBack(boolean isClose);
    }

    public DaYangDialog(Context context, OnDyListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dayang);
        findViewById(R.id.tv_dayang_leave).setOnClickListener(this);
        findViewById(R.id.tv_dayang_stay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Any view id other than the leave one reports false.
        listener.onBack(v.getId() == R.id.tv_dayang_leave);
    }
}
