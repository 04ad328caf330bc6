package com.evtano.communityclient.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, reachable from anywhere through mInstance while it is alive. switchFragment
 * shows the page of that index (2 is the headlines page).
 */
public class MainActivity extends AppCompatActivity {
    public static MainActivity mInstance;
    int mCurrentIndex;
    private TextView mPageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        mPageView = new TextView(this);
        mPageView.setId(android.R.id.text1);
        setContentView(mPageView);
        switchFragment(0);
    }

    public void switchFragment(int index) {
        mCurrentIndex = index;
        mPageView.setText(getTitle() + " " + index);
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
}
