/*
 * Background read job that fetches a masked phone number for a delivery's customer and reports it
 * on the main-thread event bus. onRun makes one blocking call. A successful response with a body
 * produces a success GetCustomerMaskedNumberEvent carrying the number. Any other response produces
 * a failure event with a message and an info log. Every event, including the one onCancel posts,
 * carries the callText flag given at construction, so the listener can act on it whatever the
 * outcome.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.GetCustomerMaskedNumberEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.models.PhoneNumber;

import javax.inject.Inject;

import retrofit2.Response;

public class GetCustomerMaskedNumberJob extends ReaderJob {

  @Inject DeliveryApi deliveryApi;
  @Inject MainThreadEventBus mainThreadEventBus;
  @Inject PapertrailManager papertrailManager;
  private final String deliveryId;
  /**
   * Set once by a constructor and only passed through unchanged in each event this job posts.
   */
  private final boolean callText;

  public GetCustomerMaskedNumberJob(String deliveryId) {
    super(GetCustomerMaskedNumberJob.class.getSimpleName());
    DoorDashApp.getInstance().getAppComponent().inject(this);
    this.deliveryId = deliveryId;
    // The one-argument constructor always sets callText to true.
    this.callText = true;
  }

  public GetCustomerMaskedNumberJob(
      String deliveryId, boolean callText) {
    super(GetCustomerMaskedNumberJob.class.getSimpleName());
    DoorDashApp.getInstance().getAppComponent().inject(this);
    this.deliveryId = deliveryId;
    this.callText = callText;
  }

  @Override
  public void onRun() throws Throwable {
    Response<PhoneNumber> response =
        deliveryApi.service.getCustomerMaskedNumber(deliveryId).execute();
    // A success status alone is not enough; a missing body is treated as a failure, so the success
    // event never reaches the body-dereference path with null.
    if (response.isSuccessful() && response.body() != null) {
      mainThreadEventBus.post(
          new GetCustomerMaskedNumberEvent(true, response.body().getPhoneNumber(), callText, null));
    } else {
      // The fallback message is looked up each time a failure happens, not once per class as in
      // ConfirmDasherJob.
      String error =
          RetrofitErrorManager.obtainStringFromError(
              response,
              DoorDashApp.getInstance().getString(R.string.error_retrieve_customer_number));
      mainThreadEventBus.post(new GetCustomerMaskedNumberEvent(false, null, callText, error));

      // Only the delivery id and the error are logged; the phone number never reaches the log.
      papertrailManager.logInfo(String.format("Unable to get customer phone number for delivery %s: %s", deliveryId, error));
    }
  }

  @Override
  protected void onCancel() {
    // Cancellation posts a failure event with no number and DEFAULT_ERROR, keeping the caller's
    // callText.
    mainThreadEventBus.post(new GetCustomerMaskedNumberEvent(false, null, callText, DEFAULT_ERROR));
    papertrailManager.logInfo(String.format("Unable to get customer phone number for delivery %s: %s", deliveryId, DEFAULT_ERROR));
  }
}
