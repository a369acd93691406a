/*
 * Background job that tells the server the dasher has arrived at the consumer for one delivery.
 * The constructor injects the dependencies and keeps the Delivery. onRun makes one blocking
 * request and passes the returned Delivery to taskManager on success; otherwise it posts a failed
 * PatchDeliveryEvent with code 9 and logs at info level. onCancel posts the same event with
 * DEFAULT_ERROR.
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

import javax.inject.Inject;

import retrofit2.Response;

public class ConfirmDasherArrivedAtConsumerJob extends WriterJob {

    private static final String TAG = ConfirmDasherArrivedAtConsumerJob.class.getSimpleName();

    @Inject
    DeliveryApi deliveryApi;
    @Inject
    PapertrailManager papertrailManager;
    @Inject
    TaskManager taskManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    private final Delivery delivery;

    public ConfirmDasherArrivedAtConsumerJob(Delivery delivery) {
        super(TAG);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.delivery = delivery;
    }

    @Override
    public void onRun() throws Throwable {
        // Only delivery.id is read from the stored Delivery, so a null delivery throws here before
        // any request is sent.
        Response<Delivery> deliveryResponse = deliveryApi.service.confirmArrivedAtConsumer(delivery.id, DeliveryApi.createDeliveryFieldParams()).execute();

        if (deliveryResponse.isSuccessful()) {
            taskManager.confirmDasherArrivedAtConsumer(deliveryResponse.body());
        } else {
            // notify the main thread
            String errorString = RetrofitErrorManager.obtainStringFromError(deliveryResponse, DoorDashApp.getInstance().getString(R.string.confirm_dasher_arrived_at_comsumer_job_error));
            // The event takes its id from the stored delivery because Retrofit's body() is null
            // for an error reply.
            mainThreadEventBus.post(new PatchDeliveryEvent(false, delivery.id, 9, errorString));
            papertrailManager.logInfo(String.format("Unable to confirm dasher arrival for delivery %s: %s", delivery.id, errorString));
        }
    }

    @Override
    protected void onCancel() {
        mainThreadEventBus.post(new PatchDeliveryEvent(false, delivery.id, 9, DEFAULT_ERROR));
        papertrailManager.logInfo(String.format("Unable to confirm dasher arrival for delivery %s: %s", delivery.id, DEFAULT_ERROR));
    }
}
