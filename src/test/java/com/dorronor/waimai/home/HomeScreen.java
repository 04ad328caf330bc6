package com.dorronor.waimai.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorronor.waimai.home.fragment.NewHomeFragment;
import com.dorronor.waimai.home.widget.AppBottomBar;
import com.evtano.communityclient.activity.MainActivity;
import com.evtano.communityclient.model.Api;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Starts the backend stand-in and the app as a phone would: location permission and a fix. */
public class HomeScreen {
    /** 天安门广场 in the POI stand-in's place list. */
    public static final double LAT = 39.9087, LNG = 116.3975;

    public static BackendServer startBackend() throws Exception {
        BackendServer backend = new BackendServer();
        Api.setUrl(backend.start(0));
        return backend;
    }

    public static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void setLocation(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    /** Launches the app and waits for its home page (the bar's first page) to have its view. */
    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppBottomBar bar = activity.findViewById(com.evtano.communityclient.R.id.app_bottom_bar);
        waitFor(() -> !bar.getFragments().isEmpty() && bar.getFragments().get(0).getView() != null);
        return activity;
    }

    /** Runs the main thread until the condition holds (replies come from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static NewHomeFragment home(MainActivity activity) {
        AppBottomBar bar = activity.findViewById(com.evtano.communityclient.R.id.app_bottom_bar);
        return (NewHomeFragment) bar.getFragments().get(0);
    }

    public static View view(MainActivity activity, int id) {
        return home(activity).requireView().findViewById(id);
    }

    /** The view's text, or null while the page does not hold it yet. */
    public static String text(MainActivity activity, int id) {
        TextView view = (TextView) view(activity, id);
        return view == null ? null : view.getText().toString();
    }

    /** The app launched with a fix and the home page built from the backend's modules. */
    public static MainActivity launchBuiltHome() {
        grantLocation();
        setLocation(LAT, LNG);
        MainActivity activity = launch();
        waitFor(() -> activity.findViewById(com.evtano.communityclient.R.id.main_loading).getVisibility() == View.GONE);
        return activity;
    }
}
