/*
 * Reports the current dasher's card as lost through the dasher API and posts the result as a
 * MarkCardLostEvent on the main-thread bus. A success event carries the job id returned by the
 * server, and a failure carries an error message that is also logged. onCancel posts a failure, so
 * a listener always gets an answer.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.MarkCardLostEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.CardStatusJob;

import javax.inject.Inject;

import retrofit2.Response;

public class MarkCardLostJob extends WriterJob {
    private static final String TAG = MarkCardLostJob.class.getName();
    private static final String PARAM_LOST = "lost";

    @Inject
    DasherApi dasherApi;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DasherStateManager dasherManager;

    public MarkCardLostJob() {
        super(MarkCardLostJob.class.getSimpleName());
        // Injection runs in the constructor, so the fields are ready before onRun.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        // Reads the id from the current dasher before the request; that dasher must be non-null
        // here.
        String dasherId = dasherManager.getCurrentDasher().id;
        // Synchronous call; an IO error is thrown out of onRun without posting an event.
        Response<CardStatusJob> response = dasherApi.service.deleteCard(dasherId).execute();
        if (response.isSuccessful()) {
            CardStatusJob job = response.body();
            // The event carries the job id from the response body.
            mainThreadEventBus.post(new MarkCardLostEvent(true, job.jobId, null));
        } else {
            // Falls back to DEFAULT_ERROR when no message can be taken from the response.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new MarkCardLostEvent(false,
                    null, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to mark card as lost: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // The cancel path posts a failure with a null job id, matching a failed request.
        mainThreadEventBus.post(new MarkCardLostEvent(false,
                null, DEFAULT_ERROR));
    }
}
