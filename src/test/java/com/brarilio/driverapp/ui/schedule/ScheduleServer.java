package com.brarilio.driverapp.ui.schedule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.events.LoginInitializedEvent;
import com.brarilio.driverapp.ui.login.LoginHelper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import org.joda.time.DateTime;

import stubserver.StubServer;

/**
 * Points the app at the backend stand-in and logs the dasher in the app's own way
 * (LoginHelper.login: token, dasher, dashes, starting points, global variables ...).
 */
public final class ScheduleServer {
    public static final String EMAIL = "dasher@example.com";
    public static final String PASSWORD = "pw";

    private ScheduleServer() {
    }

    public static ApplicationComponent logIn(StubServer server) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server.pointApp();
        ApplicationComponent c = DoorDashApp.getInstance().getAppComponent();
        final LoginHelper loginHelper = c.loginHelper();
        loginHelper.login(EMAIL, PASSWORD);
        LoginInitializedEvent event = waitFor(loginHelper::getLoginInitializedEvent);
        assertTrue("login failed: " + event.error, event.isSuccess);
        return c;
    }

    /** Lays the list out (it does not scroll by itself) and returns the first row holding the id. */
    public static View findRow(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A pickup later today (at least a minute ahead, before midnight). */
    public static long laterToday() {
        long now = System.currentTimeMillis();
        long endOfDay = new DateTime().withTimeAtStartOfDay().plusDays(1).getMillis() - 60000;
        return Math.max(now + 60000, Math.min(now + 3600000, endOfDay));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the value appears (jobs and io work post their results there). */
    public static <T> T waitFor(Supplier<T> value) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
