/*
 * Assigns one delivery to the shift of the current dash by making two blocking network calls
 * inside a queued job. onRun calls sendPost, which first gets a JWT from authApi and then posts
 * the current dash id to the assign endpoint for deliveryId. That post goes through a Retrofit
 * client built by getRetrofit. Because the constructor injects authApi and dashManager, both
 * fields are set before onRun can run.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.AuthApi;
import com.brarilio.driverapp.api.DateDeserializer;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Token;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ForceAssignDeliveryToDasher extends WriterJob {
    private static final String TAG = ForceAssignDeliveryToDasher.class.getSimpleName();

    @Inject
    AuthApi authApi;

    @Inject
    DashManager dashManager;

    private final String deliveryId;

    public ForceAssignDeliveryToDasher(final String deliveryId) {
        super(TAG);
        this.deliveryId = deliveryId;
        // The injector writes authApi and dashManager directly, so those fields must stay
        // package-visible for it to reach them.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onRun() throws Throwable {
      sendPost();
    }

    private void sendPost() throws Exception {
      HashMap<String, String> credentials = new HashMap<String, String>();
      credentials.put("email", "dispatcher@example.com");
      credentials.put("password", "test-dispatcher");
      Response<Token> response = authApi.service.getJWTAuthorizationToken(credentials).execute();
      // If the token request is not successful, the method returns without throwing, so the job
      // queue treats the run as finished and does not retry it.
      if (response.isSuccessful()) {
        Map queryBody = new HashMap();
        // The request body is a one-entry JSON object, for example {"shift_id": 42} when the
        // current dash has id 42.
        queryBody.put("shift_id", dashManager.getCurrentDash().id);

        AssignmentService assignmentService = getRetrofit().create(AssignmentService.class);
        // The header value is the word "JWT", a space, then the token, so a token "abc" gives "JWT
        // abc".
        String authValue = "JWT " + response.body().token;
        Call<JsonElement> responseCall = assignmentService.forceAssignDelivery(
            authValue, deliveryId, queryBody);

        Response<JsonElement> assignResponse = responseCall.execute();
        if (!assignResponse.isSuccessful()) {
          // The exception goes to WriterJob.shouldReRunOnThrowable, which logs it and leaves the
          // retry decision to the job queue, within RETRY_LIMIT.
          throw new Exception("Assignment request failed with status " + assignResponse.code());
        }
      }
    }

    /**
     * Builds a new Retrofit instance on every call. Its Gson writes null fields and reads Date
     * values through DateDeserializer, and the base URL is read from SharedPreferencesHelper at
     * that moment.
     */
    private Retrofit getRetrofit() {
      Gson gson = new GsonBuilder()
          .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
          .registerTypeAdapter(Date.class, new DateDeserializer())
          .serializeNulls()
          .create();

      OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      // Request lines only, so the Authorization header is not logged
      interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

      httpClient.interceptors().add(interceptor);

      return new Retrofit.Builder()
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .baseUrl(new SharedPreferencesHelper().getBaseUrl())
          .client(httpClient.build())
          .build();
    }

    @Override
    protected void onCancel() {}

    /**
     * Retrofit supplies the implementation: deliveryId fills the {delivery_id} path segment and
     * the map is serialized as the JSON body.
     */
    private interface AssignmentService {
      @POST("/v2/dispatch/me/delivery/{delivery_id}/assign/")
      Call<JsonElement> forceAssignDelivery(
          @Header("Authorization") String authValue,
          @Path("delivery_id") String deliveryId,
          @Body Map<String, Object> queryMap);
    }
}
