/*
 * Background job that asks the delivery service for a masked merchant phone number for one
 * delivery and reports the outcome on the main-thread event bus. The constructor injects the API
 * client, bus and log manager through the app component, then stores the delivery id. onRun makes
 * one blocking call and posts a GetMerchantMaskedNumberEvent saying whether it succeeded. onCancel
 * posts a failure event carrying DEFAULT_ERROR and writes the same kind of log line as a failed
 * run.
 */
package com.brarilio.driverapp.jobs.delivery;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.GetMerchantMaskedNumberEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.ReaderJob;
import com.brarilio.driverapp.models.MaskedNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class GetMerchantMaskedNumberJob extends ReaderJob {

  @Inject
  DeliveryApi deliveryApi;

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  PapertrailManager papertrailManager;

  private final String deliveryId;

  public GetMerchantMaskedNumberJob(final String deliveryId) {
    super(GetMerchantMaskedNumberJob.class.getSimpleName());
    DoorDashApp.getInstance().getAppComponent().inject(this);
    this.deliveryId = deliveryId;
  }

  @Override
  public void onRun() throws Throwable {
    // The request body is {"source": "dasher", "destinations": ["merchant"]}, which asks only for
    // the merchant destination.
    Map<String, Object> body = new HashMap<>();
    body.put("source", "dasher");
    List<String> destinations = new ArrayList<>();
    destinations.add("merchant");
    body.put("destinations", destinations);
    Response<MaskedNumber> execute = deliveryApi.service
        .getMerchantMaskedNumber(deliveryId, body)
        .execute();

    // Success needs a 2xx status, a non-null body and a non-null merchantPhoneNumber. A 2xx reply
    // that lacks the number therefore takes the failure branch, which posts an empty phone string
    // and an error text taken from the response or, failing that, from the string resource.
    if (execute.isSuccessful() && execute.body() != null
        && execute.body().merchantPhoneNumber != null) {
      String phoneNumber = execute.body().merchantPhoneNumber.getPhoneNumber();
      mainThreadEventBus.post(new GetMerchantMaskedNumberEvent(true, phoneNumber, null));
    } else {
      String errorMessageString = RetrofitErrorManager.obtainStringFromError(execute,
          DoorDashApp.getInstance().getString(R.string.error_retrieve_customer_number));
      mainThreadEventBus.post(new GetMerchantMaskedNumberEvent(false, "", errorMessageString));
      papertrailManager.logInfo(String.format("Unable to get merchant phone number for delivery %s: %s",
          deliveryId, errorMessageString));
    }
  }

  @Override
  protected void onCancel() {
    mainThreadEventBus.post(new GetMerchantMaskedNumberEvent(false, "", DEFAULT_ERROR));
    papertrailManager.logInfo(String.format("Unable to get merchant phone number for delivery %s: %s",
        deliveryId, DEFAULT_ERROR));
  }
}
