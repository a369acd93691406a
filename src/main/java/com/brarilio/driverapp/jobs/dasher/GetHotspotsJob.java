/*
 * Downloads the current dasher's hotspots and hands the list to HotspotManager. On success no
 * event is posted here, and the response body goes to setHotspots as is. On failure a failed
 * GetAllHotspotsEvent with the error text is posted and logged. Cancellation posts the same event
 * and log line, using DEFAULT_ERROR.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dasher.GetAllHotspotsEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.models.Hotspot;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetHotspotsJob extends ReaderJob {
    private static final String TAG = GetHotspotsJob.class.getSimpleName();

    @Inject
    DasherApi dasherApi;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    PapertrailManager papertrailManager;

    @Inject
    HotspotManager hotspotManager;

    public GetHotspotsJob() {
        // TAG is the class's simple name, so the same string is used both for the job and for log
        // entries.
        super(TAG);

        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        // "me" stands in for a dasher id, and execute() blocks this thread until the reply comes.
        Response<List<Hotspot>> response = dasherApi.service.getHotspots("me").execute();

        if (response.isSuccessful()) {
            //Set the response.
            hotspotManager.setHotspots(response.body());
        } else {
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            // The list slot is null on every failed event this class posts.
            mainThreadEventBus.post(new GetAllHotspotsEvent(false, null, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to get hotspots: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        mainThreadEventBus.post(new GetAllHotspotsEvent(false, null, DEFAULT_ERROR));
        // Unlike most of these jobs, cancellation is logged here as well as posted.
        papertrailManager.logError(TAG, String.format("Unable to get hotspots: %s", DEFAULT_ERROR));
    }
}
