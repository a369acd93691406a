/*
 * Fetches version information from the server with a blocking call and reports the result as a
 * CheckAppVersionEvent on mainThreadEventBus. A successful response posts a success event carrying
 * the body. An error response posts a failure event carrying an error string and also logs that
 * string. onCancel posts a failure event with DEFAULT_ERROR, so subscribers get an event for every
 * outcome that is handled here.
 */
package com.brarilio.driverapp.jobs.authentication;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.events.CheckAppVersionEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.models.VersionInformation;

import javax.inject.Inject;

import retrofit2.Response;

public class CheckAppVersionJob extends WriterJob {

    private static final String TAG = CheckAppVersionJob.class.getName();

    public CheckAppVersionJob() {
        super(CheckAppVersionJob.class.getSimpleName());
        // Injection runs inside the constructor, so the @Inject fields declared below are set
        // before onRun or onCancel can read them.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Inject
    AuthApi authApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Override public void onRun() throws Throwable {
        // execute() blocks the current thread until the server answers. A network failure throws
        // out of onRun and never reaches the else branch.
        Response<VersionInformation> response =
                authApi.service.getVersionInformation().execute();

        if (response.isSuccessful()) {
            mainThreadEventBus.post(new CheckAppVersionEvent(true, response.body(), null));
        } else {
            // DEFAULT_ERROR is passed as the default message for when no text can be obtained from
            // the error response.
            String errorMessage = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
            mainThreadEventBus.post(new CheckAppVersionEvent(false, null, errorMessage));
            papertrailManager.logError(TAG, String.format("Unable to check app version: %s", errorMessage));
        }
    }

    @Override protected void onCancel() {
        mainThreadEventBus.post(new CheckAppVersionEvent(false, null, DEFAULT_ERROR));
    }

}
