/*
 * Fetches the signed-in dasher's account, passing "me" and the field parameters from DasherApi,
 * and stores it in the dasher state manager. A successful reply with a body only calls
 * setCurrentDasher and posts no event of its own. Three cases post a failed
 * UpdateCurrentDasherEvent: a successful reply with a null body, an unsuccessful reply, and
 * cancellation. The null-body case is also logged and recorded as an IllegalStateException.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dasher.UpdateCurrentDasherEvent;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;

import javax.inject.Inject;

import retrofit2.Response;

public class GetCurrentDasherJob extends ReaderJob {
    private static final String TAG = GetCurrentDasherJob.class.getSimpleName();

    @Inject
    DasherApi dasherApi;

    @Inject
    PapertrailManager papertrailManager;

    @Inject
    DasherStateManager dasherStateManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    DashManager dashManager;

    public GetCurrentDasherJob() {
        super(GetCurrentDasherJob.class.getSimpleName());

        // The injected fields are null until this line runs, and onRun reads them.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        // The literal "me" is sent where a dasher id would go. Unlike GetCardStatusJob, this job
        // does not need a current dasher to already exist. execute() blocks until the reply
        // arrives.
        Response<Dasher> response = dasherApi.service.getCurrentDasher("me",
                dasherApi.getDasherFieldParams()).execute();

        if (response.isSuccessful()) {
            // Save the retrieved dasher to the state manager.
            Dasher dasher = response.body();

            // A success status does not guarantee a body. This check keeps a null dasher out of
            // the state manager and reports the failure instead.
            if(dasher != null) {
                dasherStateManager.setCurrentDasher(dasher);
            } else {
                // Have a valid response, but with a null dasher object...
                mainThreadEventBus.post(new UpdateCurrentDasherEvent(false, DEFAULT_ERROR));
                papertrailManager.logError(TAG, "Success response contains null dasher");
                // The same condition goes to two places: the text log and a recorded throwable, so
                // it shows up as an exception as well as a log line.
                DDLogger.recordThrowable(TAG, new IllegalStateException("Success response contains null dasher"));
            }
        } else {
            // Failure path: DEFAULT_ERROR is used when no message can be taken from the error
            // response. For example, an empty error body falls back to DEFAULT_ERROR.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new UpdateCurrentDasherEvent(false, errorMessage));
            papertrailManager.logError(String.format("Unable to get account information: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // On cancellation no dasher is stored, and listeners get a failed event with
        // DEFAULT_ERROR.
        mainThreadEventBus.post(new UpdateCurrentDasherEvent(false, DEFAULT_ERROR));
    }
}
