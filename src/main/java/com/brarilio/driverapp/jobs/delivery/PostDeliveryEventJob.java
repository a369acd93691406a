/*
 * Background writer job that records one typed event against a delivery through a single blocking
 * call to the delivery API. The outcome is never posted on the event bus. A non-2xx reply and
 * cancellation each produce only a log line naming the event type, the delivery id and the error
 * text.
 */
package com.brarilio.driverapp.jobs.delivery;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class PostDeliveryEventJob extends WriterJob {

  /**
   * TAG serves both as the job name passed to the superclass and as the tag for every log line
   * this job writes.
   */
  private static final String TAG = "PostDeliveryEventJob";

  @Inject
  TaskManager taskManager;

  @Inject
  DeliveryApi deliveryApi;

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  PapertrailManager papertrailManager;
  private Delivery delivery;
  private String eventType;
  private Map<String, Object> metadata;

  /**
   * delivery must be non-null, because onRun and onCancel both read delivery.id. eventType and
   * metadata may be null.
   */
  public PostDeliveryEventJob(Delivery delivery, @Nullable String eventType,
      @Nullable Map<String, Object> metadata) {
    super(TAG);
    DoorDashApp.getInstance().getAppComponent().inject(this);
    this.delivery = delivery;
    this.eventType = eventType;
    this.metadata = metadata;
  }

  @Override
  public void onRun() throws Throwable {
    Map<String, Object> body = new HashMap<>();
    // A null eventType is still put under "type", since HashMap accepts null values. A null
    // metadata map leaves the "metadata" key out of the body entirely.
    body.put("type", eventType);
    if (metadata != null) {
      body.put("metadata", metadata);
    }

    Response<Void> execute = deliveryApi.service.addEventToDelivery(delivery.id, body).execute();
    if (!execute.isSuccessful()) {
      String errorMessageString =
          RetrofitErrorManager.obtainStringFromError(execute, DEFAULT_ERROR);
      papertrailManager.logInfo(TAG,
          String.format("Unable to create a %s event for delivery %s: %s",
              eventType,
              delivery.id, errorMessageString));
    }
  }

  @Override
  protected void onCancel() {
    papertrailManager.logInfo(TAG,
        String.format("Unable to create a %s event for delivery %s: %s",
            eventType,
            delivery.id, DEFAULT_ERROR));
  }
}
