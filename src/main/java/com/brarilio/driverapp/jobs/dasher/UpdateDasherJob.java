/*
 * Background job that sends a map of string parameters to the dasher update endpoint for the "me"
 * resource and logs any reply that is not a success. The constructor injects the API and the
 * logger before it stores the map, and onRun makes one blocking request.
 */
package com.brarilio.driverapp.jobs.dasher;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.models.Dasher;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class UpdateDasherJob extends WriterJob {

    private static final String TAG = UpdateDasherJob.class.getName();

    @Inject
    PapertrailManager papertrailManager;

    @Inject
    DasherApi dasherApi;

    Map<String, String> params;

    public UpdateDasherJob(Map<String, String> params) {
        super(UpdateDasherJob.class.getSimpleName());
        // Injection fills dasherApi and papertrailManager here, before any run. The params map is
        // stored afterwards, and only by reference.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.params = params;
    }

    @Override
    public void onRun() throws Throwable {
        // execute() blocks the job thread, and a network failure throws out of onRun rather than
        // reaching the error branch.
        Response<Dasher> dasherResponse = dasherApi.service.updateDasherWithParameters("me", this.params).execute();
        if (!dasherResponse.isSuccessful()) {
            String errorString = RetrofitErrorManager.obtainStringFromError(dasherResponse, DEFAULT_ERROR);
            papertrailManager.logError(TAG, String.format("Unable to mark card as lost: %s", errorString));
        }
    }

    @Override
    protected void onCancel() {

    }
}
