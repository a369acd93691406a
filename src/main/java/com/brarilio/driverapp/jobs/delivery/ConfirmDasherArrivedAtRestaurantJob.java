/*
 * Background job that tells the server the dasher has arrived at the restaurant for one delivery
 * and records the outcome with BILogger. Success hands the returned Delivery to taskManager and
 * logs a success with its id. An error reply posts a failed PatchDeliveryEvent with code 2, logs
 * at info level and records a failure with the error text. Cancellation does the same with
 * DEFAULT_ERROR and the reason "cancel".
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
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

import retrofit2.Response;

public class ConfirmDasherArrivedAtRestaurantJob extends WriterJob {

    private static final String TAG = ConfirmDasherArrivedAtRestaurantJob.class.getSimpleName();

    @Inject
    DeliveryApi deliveryApi;

    @Inject
    PapertrailManager papertrailManager;

    @Inject
    TaskManager taskManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    private final Delivery delivery;

    public ConfirmDasherArrivedAtRestaurantJob(Delivery delivery) {
        super(TAG);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.delivery = delivery;
    }

    @Override
    public void onRun() throws Throwable {
        Response<Delivery> deliveryResponse = deliveryApi.service.confirmArrivedAtRestaurant(delivery.id, DeliveryApi.createDeliveryFieldParams()).execute();

        if (deliveryResponse.isSuccessful()) {
            // The body is read twice, once into deliveryBack for the analytics id and once for
            // taskManager. Retrofit returns the same parsed object both times.
            Delivery deliveryBack = deliveryResponse.body();
            taskManager.confirmDasherArrivedAtRestaurant(deliveryResponse.body());
            // The analytics event uses the id from the reply, not the one from the stored
            // delivery.
            BILogger.slideAfterArrivalRestaurantSuccess(false, deliveryBack.id);
        } else {
            // notify the main thread
            String errorString = RetrofitErrorManager.obtainStringFromError(deliveryResponse, DoorDashApp.getInstance().getString(R.string.confirm_dasher_arrived_at_restaurant_job_error));
            mainThreadEventBus.post(new PatchDeliveryEvent(false, delivery.id, 2, errorString));
            papertrailManager.logInfo(String.format("Unable to confirm dasher arrival for delivery %s: %s", delivery.id, errorString));
            BILogger.slideAfterArrivalRestaurantFailure(false, errorString);
        }
    }

    @Override
    protected void onCancel() {
        // Here the analytics failure is recorded before the event is posted, whereas in onRun's
        // error branch it is recorded last.
        BILogger.slideAfterArrivalRestaurantFailure(false, "cancel");
        mainThreadEventBus.post(new PatchDeliveryEvent(false, delivery.id, 2, DEFAULT_ERROR));
        papertrailManager.logInfo(String.format("Unable to confirm dasher arrival for delivery %s: %s", delivery.id, DEFAULT_ERROR));
    }
}
