/*
 * Downloads the current dasher's instant pickup spots and stores them through HotspotManager. On
 * success the body goes to setInstantPickupSpots as is, with no event posted. Failures and
 * cancellation only write a log line, so no listener on the event bus hears about them.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.models.InstantPickupSpot;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetInstantPickupSpotsJob extends ReaderJob {
    private static final String TAG = GetInstantPickupSpotsJob.class.getSimpleName();

    @Inject
    DasherApi dasherApi;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    PapertrailManager papertrailManager;

    @Inject
    HotspotManager hotspotManager;

    public GetInstantPickupSpotsJob() {
        super(TAG);

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        // "me" takes the place of a dasher id, and execute() blocks this thread until the reply
        // arrives.
        Response<List<InstantPickupSpot>> response = dasherApi.service.getInstantPickupSpots("me").execute();

        if (response.isSuccessful()) {
            //Set the response.
            hotspotManager.setInstantPickupSpots(response.body());
        } else {
            // DEFAULT_ERROR is the fallback text when the error response yields no message. The
            // text is used only in the log line below.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            papertrailManager.logError(TAG, String.format("Unable to get instant pick up spots: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation leaves the stored spots untouched and is recorded only in the log.
        papertrailManager.logError(TAG, String.format("Unable to get instant pick up spots: %s", DEFAULT_ERROR));
    }
}
