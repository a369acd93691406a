/*
 * Background write job that escalates a delivery to the server with the type "store_closed". onRun
 * makes one blocking escalateDelivery call. On success it passes the returned delivery's id to
 * taskManager. On failure it posts a failed EscalateStoreClosedEvent with the server's message or
 * the default one, and logs at info level. onCancel posts the same failure with DEFAULT_ERROR, so
 * listeners always get a result when the job does not succeed.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.EscalateStoreClosedEvent;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class EscalateStoreClosedJob extends WriterJob {
  @Inject DeliveryApi deliveryApi;
  @Inject MainThreadEventBus mainThreadEventBus;
  @Inject PapertrailManager papertrailManager;
  @Inject TaskManager taskManager;

  /**
   * Kept only as an id; the events and log lines always use this caller-supplied value, not the id
   * the server returns.
   */
  private final String deliveryId;

  public EscalateStoreClosedJob(String deliveryId) {
    super(EscalateStoreClosedJob.class.getSimpleName());

    this.deliveryId = deliveryId;

    DoorDashApp.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void onRun() throws Throwable {
    Map<String, Object> body = new HashMap<>();
    // Same endpoint and single-key body as the customer-unavailable escalation, differing only in
    // this type value.
    body.put("type", "store_closed");

    Response<Delivery> response =
        deliveryApi
            .service
            .escalateDelivery(
                deliveryId, body, DeliveryApi.createDeliveryFieldParams())
            .execute();
    if (response.isSuccessful()) {
      Delivery delivery = response.body();
      // Only the server's delivery id is passed on, not the delivery object.
      taskManager.escalateStoreClosed(delivery.id);

    } else {
      final String error = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
      mainThreadEventBus.post(new EscalateStoreClosedEvent(false, deliveryId, error));

      papertrailManager.logInfo(String.format("Unable to escalate store closed for delivery %s: %s", deliveryId, error));
    }
  }

  @Override
  protected void onCancel() {
    // Cancellation is reported the same way as a server failure, with the default error text.
    mainThreadEventBus.post(new EscalateStoreClosedEvent(false, deliveryId, DEFAULT_ERROR));
    papertrailManager.logInfo(String.format("Unable to escalate store closed for delivery %s: %s", deliveryId, DEFAULT_ERROR));
  }
}
