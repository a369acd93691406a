package com.brarilio.driverapp.ui.onDash;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * A dasher of the backend stand-in with a dash, and the app pointed at it and logged in its own
 * way (stored credentials, LauncherActivity).
 */
final class DashServer {
    static final String EMAIL = "dasher@example.com";
    static final String PASSWORD = "secret";

    final StubServer server;
    final StubState.Account account;
    final JsonObject dash;

    private static DashServer current;

    DashServer(boolean checkedIn) {
        NoRemoteTraffic.install();
        current = this;
        server = StubServer.start();
        account = server.seedAccount(EMAIL, PASSWORD);
        dash = server.seedDash(account, checkedIn);
        server.pointApp();
    }

    static ApplicationComponent component() {
        return DoorDashApp.getInstance().getAppComponent();
    }

    /** Auto-login through the launcher; returns the screen it opens next. */
    Intent logIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.70);
        here.setLongitude(-122.30);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        StubServer.storeCredentials(EMAIL, PASSWORD);
        final LauncherActivity launcher = open(LauncherActivity.class, new Intent(app, LauncherActivity.class));
        return await("the launcher to route", () -> shadowOf(launcher).getNextStartedActivity());
    }

    /**
     * An offer on the dash, with the fields the app's screens read that the stand-in leaves out
     * (pay details, busy pay, contacts) and dynamic times of its own, as the real server sends them.
     */
    JsonObject offer() {
        long now = System.currentTimeMillis();
        JsonObject fields = new JsonParser().parse("{"
                + "\"dynamic_pickup_time\":\"" + iso(now + 15 * 60000L) + "\","
                + "\"dynamic_delivery_time\":\"" + iso(now + 35 * 60000L) + "\","
                + "\"dasher_pay_details\":{\"modal_type\":\"dynamic\",\"offered_pay\":650,"
                + "\"offered_pay_monetary_fields\":" + money(650) + ",\"actual_pay\":650,"
                + "\"actual_pay_monetary_fields\":" + money(650) + "},"
                + "\"dasher_sos_pay_monetary_fields\":" + money(0) + ","
                + "\"dasher_pickup_contacts\":[{\"descriptor\":\"Noodle Bar\",\"masking_code\":\"merchant\"}],"
                + "\"dasher_dropoff_contacts\":[{\"descriptor\":\"Customer\",\"masking_code\":\"customer\"}]"
                + "}").getAsJsonObject();
        synchronized (server.state) {
            return server.state.offerDelivery(account, "Noodle Bar", "Ann", fields);
        }
    }

    /** An offer already accepted, and with the given step times set ("dasher_confirmed_at_store_time" ...). */
    JsonObject accepted(String... steps) {
        JsonObject d = offer();
        synchronized (server.state) {
            d.addProperty("dasher_confirmed_time", iso(System.currentTimeMillis() - 60000L));
            for (String step : steps) {
                d.addProperty(step, iso(System.currentTimeMillis() - 30000L));
            }
        }
        return d;
    }

    static String iso(long millis) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(millis));
    }

    /** Moves the device (and so the app's location tracker) to the given point. */
    static void moveTo(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        idle();
    }

    /** Drags the app's SlidingButton past half way, as a finger does. */
    static void slide(View slidingButton) {
        SeekBar bar = find(slidingButton, SeekBar.class);
        bar.setProgress(10);
        bar.setProgress(90);
        idle();
    }

    /** Lays out the list and clicks the row that shows the text, once the list shows it. */
    static void clickRow(final RecyclerView list, final String text) {
        View row = await("a row showing " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        row.performClick();
        idle();
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String money(int cents) {
        return String.format(Locale.US, "{\"unit_amount\":%d,\"currency\":\"USD\","
                + "\"display_string\":\"$%.2f\",\"decimal_places\":2}", cents, cents / 100.0);
    }

    /** Polls (idling the main looper) until the call gives a non-null, non-false value. */
    static <T> T await(String what, Callable<T> check) {
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                T value = check.call();
                if (value != null && !Boolean.FALSE.equals(value)) {
                    return value;
                }
                if (System.currentTimeMillis() > deadline) {
                    fail("timed out waiting for " + what
                            + (current == null ? "" : "; requests: " + current.server.requests())
                            + "; login: " + (component().loginHelper().getLoginInitializedEvent() == null ? null
                            : component().loginHelper().getLoginInitializedEvent().error));
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean requested(DashServer s, String line) {
        return s.server.requests().contains(line);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes every screen a test opened through its end (as leaving them would), then stops the server. */
    void stop() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already past that state
            }
        }
        opened.clear();
        server.stop();
    }
}
