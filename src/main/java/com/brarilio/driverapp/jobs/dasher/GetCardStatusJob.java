/*
 * Asks the server for the status of a card for the current dasher and reports the result on the
 * main-thread event bus. The constructor fills the injected fields from the app component. onRun
 * then reads the current dasher's id, picks a route from settingCard and runs the request
 * synchronously. A successful or failed response each post one CardStatusEvent, and a failure is
 * also logged with the error text. onCancel posts a failed event carrying DEFAULT_ERROR, so
 * listeners get an answer even when the request never completes.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.CardStatusEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.JobStatus;

import javax.inject.Inject;

import retrofit2.Response;

public class GetCardStatusJob extends ReaderJob {
    private static final String TAG = GetCardStatusJob.class.getName();

    private final String jobId;
    private final boolean settingCard;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    DasherApi dasherApi;

    @Inject
    DasherStateManager dasherManager;

    @Inject
    PapertrailManager papertrailManager;

    public GetCardStatusJob(String jobId, boolean settingCard) {
        super(GetCardStatusJob.class.getSimpleName());

        // Injection must happen before onRun, because onRun reads dasherManager, dasherApi,
        // mainThreadEventBus and papertrailManager directly.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        this.jobId = jobId;
        this.settingCard = settingCard;
    }

    @Override
    public void onRun() throws Throwable {
        // The current dasher's id is read directly, so a null current dasher throws a
        // NullPointerException out of onRun.
        String dasherId = dasherManager.getCurrentDasher().id;

        // Only two routes are possible: settingCard=true gives "assignment", and settingCard=false
        // gives "lost".
        String route = settingCard ? "assignment" : "lost";

        // execute() blocks this job's thread until the reply arrives. A network failure throws out
        // of onRun instead of posting an event.
        Response<JobStatus> response = dasherApi.service.getCardStatus(dasherId, route, jobId).execute();

        if (response.isSuccessful()) {
            JobStatus jobStatus = response.body();
            mainThreadEventBus.post(new CardStatusEvent(true, jobStatus, null));
        } else {
            // DEFAULT_ERROR is passed as the fallback text for when no message can be taken from
            // the error response.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new CardStatusEvent(false, null, errorMessage));
            // The logged text repeats the message that was just posted. For example, an error body
            // reading "Not found" is logged as "Unable to get card assignment status: Not found".
            papertrailManager.logError(TAG, String.format("Unable to get card assignment status: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        mainThreadEventBus.post(new CardStatusEvent(false, null, DEFAULT_ERROR));
    }
}
