/*
 * Background writer job that submits a tip receipt photo for one delivery in three steps. It asks
 * the delivery API for a signed upload URL, PUTs a resized PNG of the local image to that URL,
 * then posts the tip amount together with the URL cut at its query string. A PatchDeliveryEvent on
 * the main-thread event bus reports the result, and a BILogger call records success or failure. A
 * failure at any step leaves the error text set, so one check at the end picks the event to post.
 */
package com.brarilio.driverapp.jobs.delivery;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.api.DeliveryApi;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.jobs.WriterJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.BitmapUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class SubmitDriveTipReceiptJob extends WriterJob {

  private static final String TAG = "SubmitDriveTipReceiptJob";

  @Inject
  DeliveryApi deliveryApi;

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  TaskManager taskManager;

  private final String deliveryId;
  private final int tipAmount;
  private final String filePath;

  public SubmitDriveTipReceiptJob(final String deliveryId, final int tipAmount, final String filePath) {
    super(TAG);
    this.deliveryId = deliveryId;
    this.tipAmount = tipAmount;
    this.filePath = filePath;
    DoorDashApp.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void onRun() throws Throwable {
    // If this call throws, the exception leaves onRun before any event is posted.
    Response<SignedReceiptResponse> execute = deliveryApi.service.signedReceipt(deliveryId).execute();

    Context context = DoorDashApp.getInstance().getApplicationContext();
    String defaultErrorString = context.getString(R.string.submit_receipt_failed_message) + "\n\n";
    defaultErrorString += context.getString(R.string.submit_receipt_failed_warning);
    // errorMessageString starts as the default failure text and is cleared only when the final
    // post succeeds. So a non-2xx signed-URL reply, or an upload status other than 200 such as
    // 403, ends as a failure carrying that default text.
    String errorMessageString = defaultErrorString;
    if (execute.isSuccessful()) {
      String url = execute.body().url;
      if (upload(new File(filePath), new URL(url)) == 200) {
        // The stored image URL is the signed upload URL without its query string
        Response<Delivery> postExecute = postReceipt(deliveryId, tipAmount, url.split("\\?")[0]);
        // A 2xx post sets the text to null, which TextUtils.isEmpty counts as empty, so the
        // success branch runs. Otherwise the server's error text is used, with the default text as
        // the fallback.
        errorMessageString = postExecute.isSuccessful()
            ? null
            : RetrofitErrorManager.obtainStringFromError(postExecute, defaultErrorString);
      }
    }
    if (!TextUtils.isEmpty(errorMessageString)) {
      BILogger.submitTipFailed(deliveryId);
      mainThreadEventBus.post(new PatchDeliveryEvent(false, deliveryId, 10, errorMessageString));
    } else {
      BILogger.submitTipSuccess(deliveryId, tipAmount);
      mainThreadEventBus.post(new PatchDeliveryEvent(true, deliveryId, 10, null));
    }
  }

  @Override
  protected void onCancel() {
  }

  /**
   * Opens a PUT connection, writes the resized image re-encoded as PNG, and returns the HTTP
   * status code. The output stream is closed before getResponseCode is read, and the connection is
   * disconnected in finally even if encoding or writing throws.
   */
  private int upload(File file, URL url) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    try {
      conn.setDoOutput(true);
      conn.setRequestMethod("PUT");
      conn.setRequestProperty("Content-Type", "");

      OutputStream out = conn.getOutputStream();
      try {
        Bitmap bitmap = BitmapUtils.decodeAndResizeFile(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        InputStream in = new ByteArrayInputStream(baos.toByteArray());
        int read = 0;
        byte[] bytes = new byte[4096];

        // The PNG bytes are copied to the connection in 4096-byte chunks until read stops
        // returning a positive count.
        while ((read = in.read(bytes)) > 0) {
          out.write(bytes, 0, read);
        }

        out.flush();
      } finally {
        out.close();
      }
      return conn.getResponseCode();
    } finally {
      conn.disconnect();
    }
  }

  private Response<Delivery> postReceipt(String deliveryId, int tipAmount, String imageUrl) throws IOException {
    Map<String, Object> body = new HashMap<>();
    body.put("dasher_input_tip_amount", tipAmount);
    body.put("image_url", imageUrl);

    return deliveryApi.service.submitDriveTipReceipt(deliveryId, body).execute();
  }

  public static class SignedReceiptResponse {
    public String url;
  }
}
