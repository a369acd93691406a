/*
 * Background write job that asks the server to confirm a delivery assignment and then updates
 * local state to match. The constructor injects the dependencies and keeps the delivery. onRun
 * makes one blocking call. On success it hands the returned delivery to taskManager and then
 * refreshes the most recent dash. On failure it posts a failed PatchDeliveryEvent, logs the error
 * and reports it to BILogger. onCancel posts the same failed event, using the default error text.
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
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

import retrofit2.Response;

public class ConfirmDasherJob extends WriterJob {

  /**
   * Resolved once, when the class is first initialised, through the application singleton, so that
   * instance must exist before any ConfirmDasherJob is loaded; it is the fallback text given to
   * RetrofitErrorManager.
   */
  private static final String ERROR_CANNOT_CONFIRM_STRING =
      DoorDashApp.getInstance().getApplicationContext().getString(R.string.error_confirm_delivery);

  @Inject DeliveryApi deliveryApi;
  @Inject PapertrailManager papertrailManager;
  @Inject TaskManager taskManager;
  @Inject MainThreadEventBus mainThreadEventBus;
  @Inject DashManager dashManager;
  private Delivery delivery;

  public ConfirmDasherJob(Delivery delivery) {
    super(ConfirmDasherJob.class.getSimpleName());
    // Injection runs inside the constructor, so the injected fields are set before the job can be
    // run or cancelled.
    DoorDashApp.getInstance().getAppComponent().inject(this);

    this.delivery = delivery;
  }

  @Override
  public void onRun() throws Throwable {
    Response<Delivery> response =
        deliveryApi.service.confirmDeliveryAssignment(
              delivery.id,
              DeliveryApi.createDeliveryFieldParams())
              .execute();

    if (response.isSuccessful()) {
      // From here on the server's copy is used, not the delivery passed to the constructor, for
      // both the BI event and the task update.
      Delivery newDelivery = response.body();

      BILogger.logOnDashEvent("m_order_confirmed_event_success", newDelivery.id);

      taskManager.confirmDeliveryAssignment(newDelivery);
      // The dash refresh comes only after taskManager has taken the confirmed delivery.
      dashManager.refreshMostRecentDash();
    } else {
      final String error =
          RetrofitErrorManager.obtainStringFromError(response, ERROR_CANNOT_CONFIRM_STRING);
      // The failure event uses the id of the original delivery, because no new delivery came back.
      mainThreadEventBus.post(
          new PatchDeliveryEvent(false, delivery.id, 1, error));
      papertrailManager.logInfo(String.format("Unable to confirm delivery: %s: %s", delivery.id, error));
      BILogger.logError("m_order_confirmed_event_failure", error);
    }
  }

  @Override
  protected void onCancel() {
    // A cancelled job is reported as the same failure event the UI sees for a server error, tagged
    // "cancel" in the BI log.
    BILogger.logError("m_order_confirmed_event_failure", "cancel");
    mainThreadEventBus.post(
        new PatchDeliveryEvent(false, delivery.id, 1, DEFAULT_ERROR));
  }
}
