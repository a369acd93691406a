/*
 * Sends location updates and motion-type changes to a collector service as JSON POSTs that return
 * RxJava 2 Completables. The constructor builds a dedicated Retrofit on the given client and
 * converter. It falls back to the built-in collector URL when baseUrl is null or empty, and it
 * adds the RxJava 2 call adapter that the Completable return types need. Each report builds a map
 * body, picks the stream id from USE_PROD, and sends the current dasher id from DasherStateManager
 * as the _K_ query parameter.
 */
package com.brarilio.driverapp.api;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Build;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.google.android.gms.location.DetectedActivity;
import com.mapbox.services.commons.utils.TextUtils;

import io.reactivex.Completable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CollectorApi {

  /** True makes use of the production server, false makes use of the staging server */
  private static final boolean USE_PROD = true;

  private static final String COLLECTOR_PROD = "https://collector.example/";
  private static final String COLLECTOR_STAGING = "https://collector-staging.example/";

  /**
   * The stream id always follows USE_PROD, even when the constructor is given a non-empty baseUrl
   * that overrides the host.
   */
  private static final String STREAM_ID_PROD = "prod_dasher_in";
  private static final String STREAM_ID_STAGING = "staging_dasher_in";

  private static final String PARAM_TIMESTAMP = "timestamp";
  private static final String PARAM_LAT = "lat";
  private static final String PARAM_LNG = "lng";
  private static final String PARAM_MOTION_TYPE = "motion_type";
  private static final String PARAM_CONFIDENCE = "confidence";
  private static final String PARAM_SPEED = "speed";
  private static final String PARAM_COURSE = "course";
  private static final String PARAM_ALTITUDE = "altitude";
  private static final String PARAM_HORIZONTAL_ACCURACY = "horizontal_accuracy";
  private static final String PARAM_VERTICAL_ACCURACY = "vertical_accuracy";

  /**
   * Paths are compile-time constants so they can be used as annotation values in CollectorService.
   */
  private static final String PATH_REPORT_MOTION_TYPE_CHANGE =
      "/v1/e/{stream_id}/motion_activity/motion_type_change/";
  private static final String PATH_REPORT_LOCATION_CHANGE =
      "/v1/e/{stream_id}/location/location_update/";

  private final CollectorService collectorService;

  private DasherStateManager dasherStateManager;

  public CollectorApi(
      OkHttpClient client,
      Converter.Factory converterFactory,
      String baseUrl,
      DasherStateManager dasherStateManager) {
    // A separate Retrofit is needed because this service has its own host and returns RxJava 2
    // types.
    final Retrofit collectorRetrofit = getCollectorRetrofit(client, converterFactory, baseUrl);
    this.collectorService = collectorRetrofit.create(CollectorService.class);
    this.dasherStateManager = dasherStateManager;
  }

  public Completable reportMotionTypeChange(long timestamp, Location location, DetectedActivity
      detectedActivity) {
    final Map<String, Object> body = new HashMap<>();
    // The timestamp is the caller's value, not the location's fix time; for example, 0 becomes
    // "1970-01-01T00:00:00.000+0000".
    body.put(PARAM_TIMESTAMP, this.getIso8601DateTimeString(timestamp));
    body.put(PARAM_LAT, location.getLatitude());
    body.put(PARAM_LNG, location.getLongitude());
    body.put(PARAM_MOTION_TYPE, LocationTracker.convertActivityToString(detectedActivity));
    // The 0–100 confidence is reduced to one of three labels by getConfidenceLevelString.
    body.put(PARAM_CONFIDENCE, getConfidenceLevelString(detectedActivity.getConfidence()));

    // The dasher id from DasherStateManager is sent as the _K_ query value.
    return collectorService.reportMotionTypeChange(getStreamId(), dasherStateManager.getCurrentDasherId(), body);
  }

  public Completable reportLocationChange(Location rawLocation) {
    final Map<String, Object> body = new HashMap<>();
    // Location.getTime() is epoch milliseconds, so it is formatted the same way as the motion
    // timestamp.
    body.put(PARAM_TIMESTAMP, getIso8601DateTimeString(rawLocation.getTime()));
    body.put(PARAM_LAT, rawLocation.getLatitude());
    body.put(PARAM_LNG, rawLocation.getLongitude());
    body.put(PARAM_SPEED, rawLocation.getSpeed());
    body.put(PARAM_COURSE, rawLocation.getBearing());
    body.put(PARAM_ALTITUDE, rawLocation.getAltitude());
    body.put(PARAM_HORIZONTAL_ACCURACY, rawLocation.getAccuracy());
    // Vertical accuracy exists only on API 26 and later; on older devices the key is left out of
    // the body entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      body.put(PARAM_VERTICAL_ACCURACY, rawLocation.getVerticalAccuracyMeters());
    }

    return collectorService.reportLocationChange(getStreamId(), dasherStateManager.getCurrentDasherId(), body);
  }

  private Retrofit getCollectorRetrofit(
      OkHttpClient client, Converter.Factory converterFactory, String baseUrl) {
    // A null or empty baseUrl falls back to the USE_PROD choice; a supplied URL must satisfy
    // Retrofit's rule that a base URL end in "/", or build() throws.
    if (TextUtils.isEmpty(baseUrl)) {
      baseUrl = getCollectorBaseUrl();
    }

    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  /** Returns an ISO8601 String with millisecond precision of the provided timestamp in UTC. */
  @SuppressLint("SimpleDateFormat")
  private String getIso8601DateTimeString(long timestampMs) {
    final Date date = new Date(timestampMs);
    // A new formatter is created on each call because SimpleDateFormat is not thread-safe. The Z
    // pattern writes the offset as "+0000" rather than the letter Z.
    final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    df.setTimeZone(TimeZone.getTimeZone("UTC"));
    return df.format(date);
  }

  private String getCollectorBaseUrl() {
    return USE_PROD ? COLLECTOR_PROD : COLLECTOR_STAGING;
  }

  private String getConfidenceLevelString(int confidence) {
    // Bands are exclusive at the lower bound: 67 and above is high, 34 to 66 is medium, and 33 or
    // below is low.
    if (confidence > 66) {
      return "high";
    } else if (confidence > 33) {
      return "medium";
    } else {
      return "low";
    }
  }

  private String getStreamId() {
    return USE_PROD ? STREAM_ID_PROD : STREAM_ID_STAGING;
  }

  /**
   * Both endpoints POST a map body to a stream-specific path, with the dasher id passed as the _K_
   * query parameter.
   */
  interface CollectorService {
    @POST(PATH_REPORT_MOTION_TYPE_CHANGE)
    Completable reportMotionTypeChange(
        @Path("stream_id") String streamId,
        @Query("_K_") String apiKey,
        @Body Map<String, Object> body);

    @POST(PATH_REPORT_LOCATION_CHANGE)
    Completable reportLocationChange(
        @Path("stream_id") String streamId,
        @Query("_K_") String apiKey,
        @Body Map<String, Object> body);
  }
}
