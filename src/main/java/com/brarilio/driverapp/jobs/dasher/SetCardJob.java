/*
 * Sends a card's delight number and last four digits for the current dasher to the dasher API and
 * posts the result as a SetCardEvent on the main-thread bus. A success event carries the job id
 * from the response. A failure event carries an error message that is also logged. onCancel posts
 * a failure, so a listener always gets a reply.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.SetCardEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.CardStatusJob;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class SetCardJob extends WriterJob {
    private static final String TAG = SetCardJob.class.getName();
    private static final String PARAM_DELIGHT_NUMBER = "delight_number";
    private static final String PARAM_LAST4 = "last4";

    @Inject
    DasherApi dasherApi;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    DasherStateManager dasherManager;

    private final String delightNumber;
    private final String last4;

    public SetCardJob(String delightNumber, String last4) {
        super(SetCardJob.class.getSimpleName());
        // Injection happens in the constructor, so the injected fields are ready before onRun.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.delightNumber = delightNumber;
        this.last4 = last4;
    }

    @Override
    public void onRun() throws Throwable {
        // The current dasher must be non-null; its id picks whose card the request targets.
        String dasherId = dasherManager.getCurrentDasher().id;
        // Both values are sent as plain strings under their parameter names, exactly as given to
        // the constructor.
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put(PARAM_DELIGHT_NUMBER, this.delightNumber);
        queryParams.put(PARAM_LAST4, this.last4);
        // Synchronous call; an IO error propagates out of onRun and no event is posted.
        Response<CardStatusJob> response = dasherApi.service.setCard(dasherId, queryParams).execute();
        if (response.isSuccessful()) {
            CardStatusJob job = response.body();
            // The success event carries the job id from the response body.
            mainThreadEventBus.post(new SetCardEvent(true, job.jobId, null));
        } else {
            // DEFAULT_ERROR is used when no message can be taken from the response.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response,
                    DEFAULT_ERROR);
            mainThreadEventBus.post(new SetCardEvent(false, null, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to set card: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // The cancel path posts a failure with a null job id, like a failed request.
        mainThreadEventBus.post(new SetCardEvent(false, null, DEFAULT_ERROR));
    }
}
