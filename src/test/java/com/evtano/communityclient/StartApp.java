package com.evtano.communityclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronor.waimai.home.HomeScreen;
import com.evtano.communityclient.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app (README: "Start the app"), not part of the test run: the backend stand-in, then
 * MainActivity in Robolectric with location permission granted and a device location set
 * (-Dlat, -Dlng; default 天安门广场), and prints what the screen shows once the home is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + HomeScreen.startBackend().url());
        HomeScreen.grantLocation();
        HomeScreen.setLocation(Double.parseDouble(System.getProperty("lat", String.valueOf(HomeScreen.LAT))),
                Double.parseDouble(System.getProperty("lng", String.valueOf(HomeScreen.LNG))));
        MainActivity activity = HomeScreen.launch();
        HomeScreen.waitFor(() -> activity.findViewById(R.id.main_loading).getVisibility() == View.GONE);
        // Lets the address search, the red packet and the first barrage item arrive.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    /** Every shown text, in layout order. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
