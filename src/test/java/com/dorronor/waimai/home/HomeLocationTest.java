/*
 * Drives the home page's location handling under Robolectric against a local backend that is
 * started before and stopped after each test. One test grants location permission but supplies no
 * position, so the failure panel replaces the loading view. It then sets a position, reloads, and
 * picks a place by hand. The other test leaves permission ungranted and follows the dialog's
 * manual button. Both finish in pickAddress, which must run after the tap that opens the picker:
 * it takes the recorded launch, builds the picker from that same intent, clicks a row and hands
 * the picker's result back to the main activity.
 */
package com.dorronor.waimai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorronor.waimai.R;
import com.dorronor.waimai.home.activity.ReceivingAddressActivity;
import com.evtano.communityclient.activity.MainActivity;
import com.evtano.communityclient.model.Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeLocationTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = HomeScreen.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the picker the home page started, taps the place named title and hands its result back. */
    private static void pickAddress(MainActivity main, String title) {
        // Runs pending main-thread work first, so a picker launch posted by the preceding click is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ReceivingAddressActivity.class.getName(), started.intent.getComponent().getClassName());
        // The extra defaults to false, so a launch that lacks the flag fails here.
        assertTrue(started.intent.getBooleanExtra("location_by_self", false));
        Activity picker = Robolectric.buildActivity(ReceivingAddressActivity.class, started.intent).setup().get();
        // Takes the first child of the content root, so this relies on the ListView being the top
        // view of the picker's layout.
        ListView places = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The adapter is set only once the place list has loaded, so the loop below must not start
        // earlier.
        HomeScreen.waitFor(() -> places.getAdapter() != null);
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            // This is a prefix match, and every row that matches is clicked, not only the first.
            // If none match, nothing is clicked and the result code is whatever the picker had by
            // default.
            if (places.getAdapter().getItem(i).toString().startsWith(title)) {
                places.performItemClick(places.getChildAt(i), i, i);
            }
        }
        // Passing the same intent lets receiveResult match the pending request. The code and data
        // are whatever the picker passed to setResult.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aFailedFixOffersReloadAndTheManualAddress() {
        // Permission is granted, but no position exists yet, so the home page has to show the
        // failure panel.
        HomeScreen.grantLocation();
        MainActivity main = HomeScreen.launch();
        HomeScreen.waitFor(() -> HomeScreen.view(main, R.id.location_failed).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(com.evtano.communityclient.R.id.main_loading).getVisibility());

        // This position is what makes the reload resolve to the expected place name in the header.
        HomeScreen.setLocation(HomeScreen.LAT, HomeScreen.LNG);
        HomeScreen.view(main, R.id.tv_reload).performClick();
        HomeScreen.waitFor(() -> HomeScreen.view(main, R.id.location_failed).getVisibility() == View.GONE
                && "天安门广场".equals(HomeScreen.text(main, R.id.tv_address)));

        HomeScreen.view(main, R.id.tv_locate).performClick();
        pickAddress(main, "复旦大学");
        HomeScreen.waitFor(() -> "复旦大学".equals(HomeScreen.text(main, R.id.tv_address)));
        // After a place is picked, the static Api coordinates must hold that place's values to
        // within 1e-6.
        assertEquals(31.3004, Api.LAT, 1e-6);
        assertEquals(121.5034, Api.LON, 1e-6);
    }

    @Test
    public void aDeniedPermissionAsksForTheAddressByHand() {
        // Location permission is not granted here, which is why the app raises the alert dialog.
        MainActivity main = HomeScreen.launch();
        HomeScreen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("社区"));
        Button manual = dialog.getButton(Dialog.BUTTON_POSITIVE);
        assertEquals("手动定位", manual.getText().toString());

        manual.performClick();
        pickAddress(main, "北京大学");
        // The loading view hides only after a place has been picked by hand, so the manual path
        // also completes the page build.
        HomeScreen.waitFor(() -> main.findViewById(com.evtano.communityclient.R.id.main_loading).getVisibility() == View.GONE);
        HomeScreen.waitFor(() -> "北京大学".equals(HomeScreen.text(main, R.id.tv_address)));
    }
}
