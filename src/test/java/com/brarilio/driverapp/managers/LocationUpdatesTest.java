/*
 * Drives mock mode's dasher through loading itself, checking in to dash 42 and loading the dashes.
 * It then feeds three recognised activities and one location fix to the tracker, and expects
 * exactly one successful location update event on the main-thread bus. Both results arrive
 * asynchronously, so the test polls for them with short sleeps and a 5-second limit.
 */
package com.brarilio.driverapp.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.dash.UpdatedDasherLocationEvent;
import com.brarilio.driverapp.ui.LoggedInDasher;
import com.brarilio.driverapp.jobs.dash.GetDashesJob;
import com.brarilio.driverapp.jobs.dasher.GetCurrentDasherJob;
import com.brarilio.driverapp.ui.onDash.ActivityRecognitionService;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Location updates on a dash: LocationTracker -> UpdateLocationJob (mock mode answers "{}"), and
 * activity recognition through ActivityRecognitionService.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesTest {

    /**
     * Records the success flag of each UpdatedDasherLocationEvent it receives, in arrival order.
     */
    public static class Listener {
        public final List<Boolean> results = new ArrayList<>();

        @Subscribe
        public void on(UpdatedDasherLocationEvent event) {
            results.add(event.success);
        }
    }

    /**
     * Wraps one DetectedActivity, stamped with the current wall-clock and elapsed time, in an
     * intent. It creates the service through Robolectric and calls onStartCommand directly with
     * start id 1.
     */
    private static void recognise(int type, int confidence) {
        Intent intent = new Intent(DoorDashApp.getInstance(), ActivityRecognitionService.class);
        intent.putExtra(ActivityRecognitionResult.EXTRA_ACTIVITY_RESULT,
                new ActivityRecognitionResult(new DetectedActivity(type, confidence), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        Robolectric.buildService(ActivityRecognitionService.class, intent).create().get().onStartCommand(intent, 0, 1);
    }

    @Test
    public void aFixOnADashIsSentWithTheRecognisedActivities() throws Throwable {
        // These calls run in order so a dasher exists, is checked in to dash 42 and has its dashes
        // loaded; 42 is the id the update path in the final assertion names.
        ApplicationComponent component = LoggedInDasher.offline(true);
        new GetCurrentDasherJob().onRun();
        new DasherApi(component.retrofit()).service
                .checkInToDash("42", new HashMap<String, Object>(), new HashMap<String, Object>()).execute();
        new GetDashesJob().onRun();

        LocationTracker tracker = component.locationTracker();
        recognise(DetectedActivity.IN_VEHICLE, 90);
        recognise(DetectedActivity.UNKNOWN, 95);   // filtered out by the service
        recognise(DetectedActivity.WALKING, 30);   // kept, but under the confidence threshold
        // Waits in 20 ms steps for the first kept activity; the extra 200 ms afterwards lets later
        // results land before the size is checked.
        long deadline = System.currentTimeMillis() + 5000;
        while (tracker.getCurrentActivities().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(200);
        List<DetectedActivity> activities = tracker.getCurrentActivities();
        // Of the three results, only the in-vehicle one at confidence 90 is expected to remain,
        // mapped to the string automotive.
        assertEquals(1, activities.size());
        assertEquals("automotive", LocationTracker.convertActivityToString(activities.get(0)));

        // The listener is registered before the fix so the event it causes cannot be missed.
        Listener listener = new Listener();
        component.mainThreadEventBus().register(listener);
        Location fix = new Location("gps");
        fix.setLatitude(37.7749);
        fix.setLongitude(-122.4194);
        tracker.onLocationChanged(fix);
        assertEquals(fix, tracker.getLastKnownLocation());

        // Unlike the first wait, this one idles the main looper each round, because the event is
        // posted there and would otherwise stay queued.
        deadline = System.currentTimeMillis() + 5000;
        while (listener.results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("POST /v1/dashes/42/update_location/ answered", 1, listener.results.size());
        assertTrue(listener.results.get(0));
    }
}
