/*
 * Background write job that escalates a delivery to the server with the type
 * "customer_unavailable". onRun makes one blocking escalateDelivery call. On success it gives the
 * returned delivery to taskManager. On failure it posts a failed EscalateCustomerUnavailableEvent
 * with the server's message, or the default one, and logs it as an error. onCancel posts the same
 * failure with the default text and logs it too, so listeners get an outcome whether the job fails
 * or is cancelled.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.EscalateCustomerUnavailableEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class EscalateCustomerUnavailableJob extends WriterJob {
  @Inject DeliveryApi deliveryApi;
  @Inject MainThreadEventBus mainThreadEventBus;
  @Inject PapertrailManager papertrailManager;
  @Inject TaskManager taskManager;

  /**
   * Only the id is kept, not a Delivery, so every event and log line refers to the id the caller
   * passed in.
   */
  private final String deliveryId;

  public EscalateCustomerUnavailableJob(String deliveryId) {
    super(EscalateCustomerUnavailableJob.class.getSimpleName());

    this.deliveryId = deliveryId;

    DoorDashApp.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void onRun() throws Throwable {
    // The body holds one key; the same endpoint also takes "store_closed" in
    // EscalateStoreClosedJob, and only this value differs between the two requests.
    Map<String, Object> body = new HashMap<>();
    body.put("type", "customer_unavailable");

    Response<Delivery> response =
        deliveryApi
            .service
            .escalateDelivery(
                deliveryId, body, DeliveryApi.createDeliveryFieldParams())
            .execute();
    if (response.isSuccessful()) {
      // The whole returned delivery goes to taskManager, where EscalateStoreClosedJob passes only
      // its id.
      taskManager.escalateCustomerUnavailable(response.body());

    } else {
      final String error = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
      mainThreadEventBus.post(new EscalateCustomerUnavailableEvent(false, deliveryId, error));

      papertrailManager.logError(String.format("Unable to escalate customer unavailable for delivery %s: %s", deliveryId, error));
    }
  }

  @Override
  protected void onCancel() {
    // Cancellation posts the same failure event as a server error, carrying DEFAULT_ERROR instead
    // of a server message.
    mainThreadEventBus.post(new EscalateCustomerUnavailableEvent(false, deliveryId, DEFAULT_ERROR));
    papertrailManager.logError(String.format("Unable to escalate customer unavailable for delivery %s: %s", deliveryId, DEFAULT_ERROR));
  }
}
