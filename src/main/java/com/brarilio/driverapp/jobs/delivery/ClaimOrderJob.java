/*
 * Background job that claims a delivery's order for the current dasher by sending a body with
 * is_dasher set to true. On success, the reply's Delivery is passed to taskManager. An error reply
 * or a cancellation posts a failed PatchDeliveryEvent for the delivery id and logs the reason. The
 * job name handed to the superclass is the simple class name.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class ClaimOrderJob extends WriterJob {

    private static final String TAG = ClaimOrderJob.class.getSimpleName();

    /**
     * Key of the only entry in the request body, whose value is always the boolean true.
     */
    private static final String BODY_PARAM_IS_DASHER = "is_dasher";
    @Inject
    DeliveryApi deliveryApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    TaskManager taskManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    private final Delivery delivery;

    public ClaimOrderJob(Delivery delivery) {
        super(TAG);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.delivery = delivery;
    }

    @Override
    public void onRun() throws Throwable {
        // A fresh mutable map is built on each run, so repeated runs never share or pile up body
        // entries.
        Map<String, Object> body = new HashMap<>();
        body.put(BODY_PARAM_IS_DASHER, true);
        Response<Delivery> deliveryResponse = deliveryApi.service.claimDeliveryOrder(delivery.id, body, DeliveryApi.createDeliveryFieldParams()).execute();
        if (deliveryResponse.isSuccessful()) {
            taskManager.claimDeliveryOrder(deliveryResponse.body());
        } else {
            // notify the main thread
            String errorString = RetrofitErrorManager.obtainStringFromError(deliveryResponse, DoorDashApp.getInstance().getString(R.string.claim_order_job_error));
            // The fallback text here comes from a string resource, whereas onCancel uses
            // DEFAULT_ERROR. The numeric code 5 is the same on both paths.
            mainThreadEventBus.post(new PatchDeliveryEvent(false, delivery.id, 5, errorString));
            papertrailManager.logInfo(String.format("Unable to claim order for delivery: %s: %s", delivery.id, errorString));
        }
    }

    @Override
    protected void onCancel() {
        mainThreadEventBus.post(new PatchDeliveryEvent(false, delivery.id, 5, DEFAULT_ERROR));
        papertrailManager.logInfo(String.format("Unable to claim order for delivery: %s: %s", delivery.id, DEFAULT_ERROR));
    }
}
