/*
 * Background job that asks the server to abandon one delivery by id. On success, taskManager
 * receives the id from the response body rather than the one passed in. On an error reply or on
 * cancellation, a failed AbandonDeliveryEvent goes to the main-thread bus and the reason is logged
 * at info level.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.AbandonDeliveryEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;

import javax.inject.Inject;

import retrofit2.Response;

public class AbandonDeliveryJob extends WriterJob {

    @Inject
    DeliveryApi deliveryApi;

    @Inject
    TaskManager taskManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    PapertrailManager papertrailManager;

    private final String deliveryId;

    public AbandonDeliveryJob(final String deliveryId) {
        super(AbandonDeliveryJob.class.getSimpleName());
        this.deliveryId = deliveryId;
        // Injection fills only the @Inject fields, so it makes no difference whether deliveryId is
        // set before or after it.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
        Response<Delivery> deliveryResponse = deliveryApi.service.abandonDelivery(deliveryId, DeliveryApi.createDeliveryFieldParams()).execute();

        if (deliveryResponse.isSuccessful()) {
            taskManager.abandonDelivery(deliveryResponse.body().id);
        } else {
            // notify the main thread
            String errorString = RetrofitErrorManager.obtainStringFromError(deliveryResponse, DEFAULT_ERROR);
            // The failure event carries the original deliveryId and the error text read from the
            // reply, with DEFAULT_ERROR passed as the fallback.
            mainThreadEventBus.post(new AbandonDeliveryEvent(false, deliveryId, errorString));
            papertrailManager.logInfo(String.format("Unable to abandon delivery %s: %s", deliveryId, errorString));
        }
    }

    @Override
    protected void onCancel() {
        // Cancellation posts the same failed event as an error reply, but with DEFAULT_ERROR, so
        // listeners handle both cases the same way.
        mainThreadEventBus.post(new AbandonDeliveryEvent(false, deliveryId, DEFAULT_ERROR));
        papertrailManager.logInfo(String.format("Unable to abandon delivery %s: %s", deliveryId, DEFAULT_ERROR));
    }
}
