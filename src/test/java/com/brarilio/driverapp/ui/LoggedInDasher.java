package com.brarilio.driverapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.MockStateManager;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.LoginInitializedEvent;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.ui.login.LauncherActivity;
import com.brarilio.driverapp.ui.login.LoginHelper;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Predicate;

import stubserver.StubServer;
import stubserver.StubState;

/**
 * A dasher of the backend stand-in (StubServer, the app pointed at it through pointApp), logged in
 * the app's own ways: by hand (LoginHelper.login(email, pw), the login screen's path) or through
 * the launcher with stored credentials. Without a stand-in, offline() and logIn() point the app at
 * a stand-in stopped at once: mock mode answers from src/main/assets, the rest fails fast on
 * loopback. Requests to any host but loopback go to a closed loopback port. Also the view helpers
 * the tests share.
 */
public final class LoggedInDasher {
    private static final String EMAIL = "sam@example.com";
    private static final String PASSWORD = "pw";
    /** A token whose payload says {"user":{"is_staff":true}}: the debug dialog's employee controls. */
    private static final String EMPLOYEE_TOKEN = "h." + Base64.encodeToString(
            "{\"user\":{\"is_staff\":true}}".getBytes(), Base64.NO_WRAP | Base64.URL_SAFE) + ".s";
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public final StubServer server;
    public final StubState.Account account;
    /** The dash in progress, when one was asked for. */
    public JsonObject dash;
    private final List<String> deliveries = new ArrayList<>();

    /** Starts the stand-in with an account and points the app at it. */
    public LoggedInDasher() {
        this((Consumer<StubState>) null);
    }

    /** The same with a dash in progress, checked in when checkedIn. */
    public LoggedInDasher(boolean checkedIn) {
        this();
        dash = server.seedDash(account, checkedIn);
    }

    /** The same, seeding {@code first} (e.g. the starting point the dasher starts from) before the account. */
    public LoggedInDasher(Consumer<StubState> first) {
        localOnly();
        server = StubServer.start();
        if (first != null) {
            first.accept(server.state);
        }
        account = server.seedAccount(EMAIL, PASSWORD);
        server.pointApp();
    }

    /**
     * A delivery of the store to Ann on the dash, through its first {@code steps} steps (1 confirmed,
     * 2 at the store, 3 picked up, 4 at the customer); {@code fields} (JSON, may be null) replace
     * the computed ones. Returns its id; signIn() waits until the app holds it.
     */
    public String deliver(String store, int steps, String fields) {
        long now = System.currentTimeMillis();
        // Dynamic times that follow the steps (the tasks sort by them), in place of the stand-in's own.
        JsonObject d = new JsonObject();
        d.addProperty("dynamic_pickup_time", iso(now + (10 - 5 * steps) * 60000L));
        d.addProperty("dynamic_delivery_time", iso(now + (30 - 5 * steps) * 60000L));
        String[] times = {"dasher_confirmed_time", "dasher_confirmed_at_store_time", "actual_pickup_time",
                "dasher_confirmed_at_consumer_time"};
        int[] minutesAgo = {30, 20, 15, 1};
        for (int i = 0; i < steps; i++) {
            d.addProperty(times[i], iso(now - minutesAgo[i] * 60000L));
        }
        if (steps > 0) {
            d.addProperty("dasher_accept_assignment_remaining_seconds", 0);
        }
        if (fields != null) {
            JsonObject given = new JsonParser().parse(fields).getAsJsonObject();
            for (String key : given.keySet()) {
                d.add(key, given.get(key));
            }
        }
        synchronized (server.state) {
            deliveries.add(server.state.offerDelivery(account, store, "Ann", d).get("id").getAsString());
        }
        return deliveries.get(deliveries.size() - 1);
    }

    /** Logs in by hand (LoginHelper.login(email, pw)) and waits until the app holds the deliveries. */
    public ApplicationComponent signIn() {
        grantLocation();
        ApplicationComponent c = component();
        LoginHelper login = c.loginHelper();
        login.login(EMAIL, PASSWORD);
        loggedIn(login);
        waitFor(() -> deliveries.stream().allMatch(id -> c.taskManager().getDelivery(id) != null));
        return c;
    }

    /**
     * Logs in through the launcher (opened on the link when not null) with the stored credentials,
     * the device at 37.70, -122.30; returns the screen the launcher opens next.
     */
    public Intent launch(String link) {
        grantLocation();
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(37.70, -122.30));
        StubServer.storeCredentials(EMAIL, PASSWORD);
        LauncherActivity launcher = open(LauncherActivity.class, link == null
                ? new Intent(app(), LauncherActivity.class) : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return waitFor(() -> shadowOf(launcher).getNextStartedActivity());
    }

    /** Takes every screen open() started through its end (as leaving them would), then stops the stand-in. */
    public void stop() {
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

    /**
     * Points the app (pointApp) at a stand-in stopped at once, so nothing answers on its loopback
     * port, and switches mock mode: what mock mode does not answer fails fast.
     */
    public static ApplicationComponent offline(boolean mockMode) {
        localOnly();
        StubServer stopped = StubServer.start();
        stopped.pointApp();
        stopped.stop();
        mockMode(mockMode);
        return component();
    }

    /** Switches mock mode the way MockModeActivity's checkbox does. */
    public static void mockMode(boolean on) {
        MockStateManager.getInstance(new SharedPreferencesHelper()).setMockMode(on);
    }

    /** Logs mock mode's dasher in as LauncherActivity does with stored credentials and a (staff) token. */
    public static ApplicationComponent logIn() {
        grantLocation();
        ApplicationComponent c = offline(true);
        c.credentialsManager().setLoginInfo("sam.driver@example.com", "secret");
        c.credentialsManager().setAuthToken(EMPLOYEE_TOKEN);
        LoginHelper login = c.loginHelper();
        login.login();
        loggedIn(login);
        return c;
    }

    private static void loggedIn(LoginHelper login) {
        LoginInitializedEvent event = waitFor(login::getLoginInitializedEvent);
        assertTrue("login failed: " + event.error, event.isSuccess && login.hasLoggedIn());
    }

    /** The app's component now (pointApp gives it a new one). */
    public static ApplicationComponent component() {
        return DoorDashApp.getInstance().getAppComponent();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static Location location(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return here;
    }

    /** Moves the device (and so the app's location tracker) to the point. */
    public static void moveTo(double lat, double lng) {
        shadowOf(locationManager()).simulateLocation(location(lat, lng));
        idle();
    }

    /** Keeps the app's HTTP clients on this machine: any host but loopback goes to a closed loopback port. */
    public static void localOnly() {
        if (!(ProxySelector.getDefault() instanceof LoopbackOnly)) {
            ProxySelector.setDefault(new LoopbackOnly());
        }
    }

    private static final class LoopbackOnly extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            boolean local = uri.getHost() != null && uri.getHost().matches("127\\.0\\.0\\.1|localhost|\\[?::1]?");
            return Collections.singletonList(local ? Proxy.NO_PROXY
                    : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the call gives neither null nor false (jobs and io work post there). */
    public static <T> T waitFor(Callable<T> value) {
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                idle();
                T v = value.call();
                if (v != null && !Boolean.FALSE.equals(v)) {
                    return v;
                }
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the screen (stop() ends it) and runs the main looper. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Opens the drop-off screen of the delivery and waits until it lists it. */
    public static DropoffInfoActivity openDropoff(String id) {
        DropoffInfoActivity activity = open(DropoffInfoActivity.class, DropoffInfoActivity.makeIntent(app(), id));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The fragment the screen shows in R.id.fragment. */
    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Lays the view out on a 1080 x 1920 screen. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out (it does not scroll by itself) and returns the first row holding the id. */
    public static View findRow(RecyclerView list, int id) {
        return row(list, r -> r.findViewById(id) != null);
    }

    /** Clicks the row that shows the text, once the list shows it. */
    public static void clickRow(RecyclerView list, String text) {
        waitFor(() -> row(list, r -> hasText(r, text))).performClick();
        idle();
    }

    private static View row(RecyclerView list, Predicate<View> fits) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (fits.test(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first view of the tree (depth first) that fits. */
    private static View first(View view, Predicate<View> fits) {
        if (fits.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = first(((ViewGroup) view).getChildAt(i), fits);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Whether a TextView of the tree shows the text. */
    public static boolean hasText(View view, String text) {
        return first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The first view of the tree of that type. */
    public static <V> V find(View view, Class<V> type) {
        return type.cast(first(view, type::isInstance));
    }

    /** A finger drags the app's SlidingButton from its start to 90 % of its width and lets go. */
    public static void slide(View slidingButton) {
        View bar = slidingButton.findViewById(R.id.seek_bar);
        float y = bar.getHeight() / 2f;
        float[] x = {1, bar.getWidth() * 0.3f, bar.getWidth() * 0.9f, bar.getWidth() * 0.9f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], x[i], y, 0));
        }
        idle();
    }

    /** The camera app writes a photo where it was asked to and returns OK. */
    public static void takePhoto(Activity activity, Intent camera) throws IOException {
        // content://<authority>/pictures/<path below the external files dir> (res/xml/file_paths)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(activity.getExternalFilesDir(null), output.getPath().substring("/pictures/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** The time as the API writes it (UTC). */
    public static String iso(long millis) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(millis));
    }

    /** A pickup later today (at least a minute ahead, before midnight). */
    public static long laterToday() {
        long now = System.currentTimeMillis();
        long endOfDay = new DateTime().withTimeAtStartOfDay().plusDays(1).getMillis() - 60000;
        return Math.max(now + 60000, Math.min(now + 3600000, endOfDay));
    }
}
