/*
 * Sends one location fix, with optional activity data, to the server for the dash that the dash
 * manager currently holds. The outcome is then reported on the main-thread bus as an
 * UpdatedDasherLocationEvent. The fix and the activity lists are captured in the constructor,
 * where injection also happens, so both onRun and onCancel find their fields set. Failures are
 * logged through papertrailManager: the HTTP status code for an error response, and a fixed
 * timeout message for any cancellation.
 */
package com.brarilio.driverapp.jobs.dash;

import android.location.Location;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.UpdatedDasherLocationEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Shift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class UpdateLocationJob extends WriterJob {
    public static final String TAG = "UpdateLocationJob";

    @Inject
    DashManager dashManager;
    @Inject
    DasherApi dasherApi;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    PapertrailManager papertrailManager;

    private Location location;
    private List<String> activities;
    private List<Integer> confidenceLevels;

    /**
     * activities and confidenceLevels may be null; the location is marked NonNull, since onRun
     * reads it without a check.
     */
    public UpdateLocationJob(@NonNull Location location, List<String> activities, List<Integer> confidenceLevels) {
        super(UpdateLocationJob.class.getSimpleName());

        this.location = location;
        this.activities = activities;
        this.confidenceLevels = confidenceLevels;

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        // The dash is read at run time, not when the job was built, so a dash that ends in between
        // makes the job fail.
        Shift currentDash = dashManager.getCurrentDash();

        if (currentDash == null) {
            // This is thrown rather than reported as an event, so no UpdatedDasherLocationEvent is
            // posted on this path.
            throw new IllegalStateException("Null current dash");
        } else {
            Map<String, Object> body = new HashMap<>();
            body.put("lat", location.getLatitude());
            body.put("lng", location.getLongitude());
            // The time is taken from the fix itself, so a job run late still sends the time the
            // fix was captured.
            body.put("time", location.getTime());

            // Both lists are added only when activities has at least one entry; confidenceLevels
            // goes in as given, even if it is null.
            if (activities != null && activities.size() > 0) {
                body.put("current_activities", activities);
                body.put("confidence_levels", confidenceLevels);
            }

            // Blocking call
            Response<Void> result = dasherApi.service.updateLocation(currentDash.id, body).execute();

            if (result.isSuccessful()) {
                mainThreadEventBus.post(new UpdatedDasherLocationEvent(true));
            } else {
                mainThreadEventBus.post(new UpdatedDasherLocationEvent(false));
                // %d takes the int status code, so a 500 response logs "Failed to send location
                // update to backend: 500".
                papertrailManager.logError(TAG,
                        String.format("Failed to send location update to backend: %d",
                                result.code()));
            }
        }
    }

    @Override
    protected void onCancel() {
        // The same timeout message is logged for every cancellation, whatever its cause.
        mainThreadEventBus.post(new UpdatedDasherLocationEvent(false));
        papertrailManager.logError(TAG,
                "Failed to send location update to backend: timeout");
    }
}
