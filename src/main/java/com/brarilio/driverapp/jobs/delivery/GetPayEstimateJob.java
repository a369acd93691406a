/*
 * Background job that fetches the driver pay estimate for one delivery with a single blocking call
 * and posts a GetPayEstimateEvent on the main-thread event bus. On a 2xx reply the event carries
 * the estimate as an int. On any other reply, and from onCancel, it carries success false, a pay
 * of 0 and an error message, and a log line records the delivery id and that message.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.GetPayEstimateEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.google.gson.JsonElement;

import javax.inject.Inject;

import retrofit2.Response;

public class GetPayEstimateJob extends ReaderJob {

  @Inject
  DeliveryApi deliveryApi;

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  PapertrailManager papertrailManager;

  private final String deliveryId;

  public GetPayEstimateJob(final String deliveryId) {
    super(GetPayEstimateJob.class.getSimpleName());
    DoorDashApp.getInstance().getAppComponent().inject(this);
    this.deliveryId = deliveryId;
  }

  @Override
  public void onRun() throws Throwable {
    Response<JsonElement> execute = deliveryApi.service
        .getDeliveryPayEstimate(deliveryId)
        .execute();

    if (execute.isSuccessful()) {
      // The body is read as a JSON object and its "dasher_pay_estimate" member is converted with
      // getAsInt, so that member must be numeric. For example, a reply of {"dasher_pay_estimate":
      // 1250} posts 1250.
      int driverPay = execute.body().getAsJsonObject().get("dasher_pay_estimate").getAsInt();
      mainThreadEventBus.post(new GetPayEstimateEvent(true, driverPay, null));
    } else {
      String errorMessageString = RetrofitErrorManager.obtainStringFromError(execute,
          DoorDashApp.getInstance().getString(R.string.error_generic_onfailure));
      mainThreadEventBus.post(new GetPayEstimateEvent(false, 0, errorMessageString));
      papertrailManager.logInfo(String.format("Unable to get delivery pay estimate %s: %s",
          deliveryId, errorMessageString));
    }
  }

  @Override
  protected void onCancel() {
    mainThreadEventBus.post(new GetPayEstimateEvent(false, 0, DEFAULT_ERROR));
    papertrailManager.logInfo(String.format("Unable to get delivery pay estimate %s: %s",
        deliveryId, DEFAULT_ERROR));
  }
}
