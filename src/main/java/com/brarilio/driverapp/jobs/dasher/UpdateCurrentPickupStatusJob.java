/*
 * Sends a pickup status event for a delivery to the dasher API, stamped with the time the job
 * runs. Nothing is posted to listeners: a successful call has no further effect, and a failed call
 * or a cancellation only writes an error to the Papertrail log.
 */
package com.brarilio.driverapp.jobs.dasher;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DasherApi;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.google.gson.JsonElement;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

public class UpdateCurrentPickupStatusJob extends ReaderJob {
    private static final String TAG = UpdateCurrentPickupStatusJob.class.getName();
    /**
     * Keys of the body sent with the update; both are public.
     */
    public static final String PARAM_TIMESTAMP = "created_at";
    public static final String PARAM_TYPE = "type";

    @Inject
    DasherApi dasherApi;
    @Inject
    PapertrailManager papertrailManager;

    private final String deliveryId;
    private final String event;

    public UpdateCurrentPickupStatusJob(@NonNull String deliveryId, @NonNull String event) {
        super(UpdateCurrentPickupStatusJob.class.getSimpleName());
        // Injection runs in the constructor, so the fields are set before onRun.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        this.deliveryId = deliveryId;
        this.event = event;
    }

    @Override
    public void onRun() throws Throwable {
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put(PARAM_TYPE, event);
        // The timestamp is taken when the job runs, not when it was created, so a job that waits
        // in the queue reports the later time.
        queryParams.put(PARAM_TIMESTAMP, new Date());
        Response<JsonElement> response = dasherApi.service.updatePickupStatusForDelivery
                (deliveryId, queryParams).execute();
        // Only a failure is handled; a successful response is not read.
        if (!response.isSuccessful()) {
            // The fallback message is the text of the error body itself.
            final String errorMessage = RetrofitErrorManager.obtainStringFromError(response, response.errorBody().string());
            papertrailManager.logError(TAG, String.format("Unable to update current pickup status: %s", errorMessage));
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation is only logged, with DEFAULT_ERROR as the message.
        papertrailManager.logError(TAG, String.format("Unable to update current pickup status: %s", DEFAULT_ERROR));
    }
}
