/*
 * Builds Retrofit clients for the dasher-side backend endpoints (dashes, time slots, starting
 * points, profile, rating, debit cards, instant payouts) and assembles the query and body maps
 * those endpoints take. The injected Retrofit instance creates two interfaces. DasherService
 * returns Call objects and is used directly through its public field. RxDasherService returns
 * Observables and is wrapped by this class's public methods, which fill a map, often with "me" as
 * the dasher id, and pass it to one service method. Nothing is cached between calls, and shift
 * requests share one field list built by createShiftFieldParams.
 */
package com.brarilio.driverapp.api;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.api.util.ApiUtils;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.models.Announcement;
import com.brarilio.driverapp.models.CardStatusJob;
import com.brarilio.driverapp.models.CreateInstantPayoutResponse;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.DasherRating;
import com.brarilio.driverapp.models.DebitCard;
import com.brarilio.driverapp.models.Hotspot;
import com.brarilio.driverapp.models.InstantPayStatusResponse;
import com.brarilio.driverapp.models.InstantPickupSpot;
import com.brarilio.driverapp.models.JobStatus;
import com.brarilio.driverapp.models.Milestone;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.models.Vehicle;
import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class DasherApi {

    /**
     * Query-parameter names used when filling request maps; PARAM_EXTRA is public, so code outside
     * this class can add its own extra fields with the same key.
     */
    private static final String PARAM_GET_IMPROMPTU_DASHES = "impromptu_dash";
    private static final String PARAM_IS_IMPROMPTU_DASH = "is_impromptu_dash";
    private static final String PARAM_DASHER = "dasher";
    private static final String PARAM_START_TIME = "start_time";
    private static final String PARAM_END_TIME = "end_time";
    public static final String PARAM_EXTRA = "extra";
    private static final String PARAM_VEHICLE = "vehicle";
    private static final String PARAM_VEHICLE_TYPE = "vehicle_type";
    private static final String PARAM_STARTING_POINT = "starting_point";
    private static final String PARAM_STARTING_POINTS = "starting_points";
    private static final String PARAM_LIMIT = "limit";
    private static final String PARAM_EXPAND = "expand";
    private static final String PARAM_SCHEDULED_START_TIME = "scheduled_start_time";
    private static final String PARAM_SCHEDULED_END_TIME = "scheduled_end_time";

    /**
     * Page size for getStartingPoints, where it is sent as the string "50".
     */
    private static final int LIMIT = 50;

    // Shift/Dasher Fields
    private static final String FIELD_TIP_AMOUNT = "tip_amount";
    private static final String FIELD_REIMBURSEMENT_AMOUNT = "reimbursement_amount";
    private static final String FIELD_AUTO_ASSIGN = "auto_assign";
    private static final String FIELD_BOOST_PAY = "boost_pay";
    private static final String FIELD_AMOUNT_DEDUCTED = "amount_deducted";
    private static final String FIELD_EXTRA_AMOUNT_OWED = "extra_amount_owed";
    private static final String FIELD_DELIVERY_PAY = "delivery_pay";
    private static final String FIELD_CAN_EXTEND_UNTIL = "can_extend_until";
    /**
     * Dotted values pair a related object with one of its fields, as in starting_point.submarket;
     * createShiftFieldParams sends FIELD_VEHICLE_TYPE under both extra and expand.
     */
    private static final String FIELD_STARTING_POINT_SUBMARKET = "starting_point.submarket";
    private static final String FIELD_VEHICLE_TYPE = "vehicle.vehicle_type";
    private static final String FIELD_TOTAL_PAY = "total_pay";
    private static final String FIELD_TOTAL_PAY_MONETARY_FIELDS_UNIT_AMOUNT = "total_pay_monetary_fields.unit_amount";
    private static final String FIELD_TOTAL_PAY_MONETARY_FIELDS_CURRENCY = "total_pay_monetary_fields.currency";
    private static final String FIELD_TOTAL_PAY_MONETARY_FIELDS_DISPLAY_STRING = "total_pay_monetary_fields.display_string";
    private static final String FIELD_TOTAL_PAY_MONETARY_FIELDS = "total_pay_monetary_fields";
    private static final String FIELD_RATE_PER_DELIVERY = "rate_per_delivery";
    private static final String FIELD_DELIVERY_COUNT = "delivery_count";
    private static final String FIELD_NUM_DELIVERIES = "num_deliveries";
    private static final String FIELD_CURRENT_MA_INTERVAL = "current_manual_assign_interval";
    private static final String FIELD_ALLOWED_MA_SECONDS = "allowed_ma_seconds";
    private static final String FIELD_REMAINING_MA_SECONDS = "remaining_ma_seconds";
    private static final String FIELD_CONSECUTIVE_UNFULFILLED_DELIVERIES_LIMIT = "consecutive_unfulfilled_deliveries_limit";
    private static final String FIELD_PAST_CONSECUTIVE_UNFULFILLED_DELIVERIES_LIMIT = "past_consecutive_unfulfilled_deliveries";
    private static final String FIELD_IS_ON_DYNAMIC_PAY_MODEL = "is_on_dynamic_pay_model";
    private static final String FIELD_STARTING_POINT = "starting_point";
    private static final String FIELD_NUM_PREASSIGNED_DELIVERIES = "num_preassigned_deliveries";

    // Extra Ratings Field
    private static final String PARAM_DASHER_RATING_DRIVE = "drive";

    public static final String FIELD_SOS_PAY = "sos_pay";
    public static final String FIELD_NUM_SOS_DELIVERIES = "num_sos_deliveries";

    /**
     * Gets the field list for DasherRating from ApiUtils. The nested "drive" object is requested
     * only when shouldIncludeDriveFields is true; false passes an empty set. Both getDasherRating
     * overloads go through here.
     */
    public static MultiMap<String, Object> createDasherRatingParams(final boolean shouldIncludeDriveFields) {
        final Set<String> includeNestedObjects = new HashSet<>();
        if (shouldIncludeDriveFields) {
            includeNestedObjects.add(PARAM_DASHER_RATING_DRIVE);
        }

        return ApiUtils.createFieldParams(DasherRating.class, includeNestedObjects);
    }

    /**
     * Call-based endpoints; callers run these requests themselves with execute or enqueue and must
     * pass every query map by hand.
     */
    public DasherService service;
    /**
     * Observable-based endpoints, reached through the wrapper methods further down.
     */
    public RxDasherService rxDasherService;

    /**
     * Both interfaces come from the same Retrofit instance, so they share its base URL, converter
     * and call adapters. RxDasherService mixes RxJava 1 and RxJava 2 return types, so that
     * instance needs a call adapter for each, or calls to a method whose type has no adapter fail.
     */
    @Inject
    public DasherApi(Retrofit retrofit) {
        this.service = retrofit.create(DasherService.class);
        this.rxDasherService = retrofit.create(RxDasherService.class);
    }

    /**
     * Builds a new map on every call, so callers such as getMostRecentShiftFieldParams can add
     * keys without changing what other requests send. The result holds 26 values under extra and 2
     * under expand, and starting_point appears under both. That only works if MultiMap keeps each
     * value for a repeated key instead of replacing the earlier one.
     */
    public Map<String, Object> createShiftFieldParams() {
        final Map<String, Object> params = new MultiMap<>();
        params.put(PARAM_EXPAND, FIELD_STARTING_POINT);
        params.put(PARAM_EXTRA, FIELD_STARTING_POINT);
        params.put(PARAM_EXTRA, FIELD_STARTING_POINT_SUBMARKET);
        params.put(PARAM_EXTRA, FIELD_AUTO_ASSIGN);
        params.put(PARAM_EXTRA, FIELD_VEHICLE_TYPE);
        params.put(PARAM_EXPAND, FIELD_VEHICLE_TYPE);
        params.put(PARAM_EXTRA, FIELD_DELIVERY_COUNT);
        params.put(PARAM_EXTRA, FIELD_RATE_PER_DELIVERY);
        params.put(PARAM_EXTRA, FIELD_TOTAL_PAY);
        params.put(PARAM_EXTRA, FIELD_TOTAL_PAY_MONETARY_FIELDS);
        params.put(PARAM_EXTRA, FIELD_TOTAL_PAY_MONETARY_FIELDS_CURRENCY);
        params.put(PARAM_EXTRA, FIELD_TOTAL_PAY_MONETARY_FIELDS_UNIT_AMOUNT);
        params.put(PARAM_EXTRA, FIELD_TOTAL_PAY_MONETARY_FIELDS_DISPLAY_STRING);
        params.put(PARAM_EXTRA, FIELD_TIP_AMOUNT);
        params.put(PARAM_EXTRA, FIELD_REIMBURSEMENT_AMOUNT);
        params.put(PARAM_EXTRA, FIELD_BOOST_PAY);
        params.put(PARAM_EXTRA, FIELD_AMOUNT_DEDUCTED);
        params.put(PARAM_EXTRA, FIELD_EXTRA_AMOUNT_OWED);
        params.put(PARAM_EXTRA, FIELD_DELIVERY_PAY);
        params.put(PARAM_EXTRA, FIELD_NUM_DELIVERIES);
        params.put(PARAM_EXTRA, FIELD_CAN_EXTEND_UNTIL);
        params.put(PARAM_EXTRA, FIELD_CURRENT_MA_INTERVAL);
        params.put(PARAM_EXTRA, FIELD_ALLOWED_MA_SECONDS);
        params.put(PARAM_EXTRA, FIELD_REMAINING_MA_SECONDS);
        params.put(PARAM_EXTRA, FIELD_CONSECUTIVE_UNFULFILLED_DELIVERIES_LIMIT);
        params.put(PARAM_EXTRA, FIELD_PAST_CONSECUTIVE_UNFULFILLED_DELIVERIES_LIMIT);
        params.put(PARAM_EXTRA, FIELD_IS_ON_DYNAMIC_PAY_MODEL);
        params.put(PARAM_EXTRA, FIELD_NUM_PREASSIGNED_DELIVERIES);

        return params;
    }

    /**
     * Asks only for the is_on_latest_tos_version extra; a new map is returned on each call.
     */
    public Map<String, Object> getIncompleteDasherFieldParams() {
        final Map<String, Object> params = new MultiMap<>();
        params.put(PARAM_EXTRA, "is_on_latest_tos_version");
        return params;
    }

    /**
     * The field list comes from ApiUtils for the Dasher model class; getCurrentDasher sends it.
     */
    public Map<String, Object> getDasherFieldParams() {
        return ApiUtils.createFieldParams(Dasher.class);
    }

    /**
     * Same fields as every shift request, plus limit 1 stored as an Integer, so a getShifts call
     * with this map limits the result to one entry.
     */
    public Map<String, Object> getMostRecentShiftFieldParams() {
        Map<String, Object> params = createShiftFieldParams();
        params.put(PARAM_LIMIT, 1);
        return params;
    }

    /**
     * Call-returning endpoints for dashes, the dasher profile, pickup spots, hotspots, purchase
     * cards and pickup status; nothing here adds field params, so callers supply them, e.g. from
     * createShiftFieldParams.
     */
    public interface DasherService {

        @GET("/v1/starting_points/")
        Call<List<StartingPoint>> getStartingPoints(
                @QueryMap Map<String, Object> params);

        @GET("/v1/dashers/{dasher_id}/dashes/")
        Call<List<Shift>> getShifts(@Path("dasher_id") String dasherId,
                                    @QueryMap Map<String, Object> params);

        @GET("/v1/dasher_time_slots/")
        Call<List<TimeSlot>> getAllAvailableTimeSlots(
                @Query("dasher") String dasherId, @QueryMap Map<String, Object> params);

        /**
         * Unlike most paths here, this one has no leading slash, so Retrofit appends it to the
         * base URL's path instead of resolving it from the host root; the two match only when the
         * base URL has no path.
         */
        @GET("v1/dashers/{dasher_id}/")
        Call<Dasher> getCurrentDasher(@Path("dasher_id") String dasherId,
                                      @QueryMap Map<String, Object> params);

        @PATCH("/v1/dashes/{dash_id}/")
        Call<Shift> editDash(@Path("dash_id") String dashId,
                             @Body Map<String, Object> requestBody,
                             @QueryMap Map<String, Object> params);

        /**
         * The body is a String-to-String map, so every updated value must already be a string.
         */
        @PATCH("v1/dashers/{dasher_id}/")
        Call<Dasher> updateDasherWithParameters(@Path("dasher_id") String dasherId,
                                                @Body Map<String, String> params);

        @POST("/v1/dashes/{dash_id}/check_in/")
        Call<Shift> checkInToDash(@Path("dash_id") String dashId,
                                  @Body Map<String, Object> requestBody,
                                  @QueryMap Map<String, Object> params);

        @POST("/v1/dashes/{dash_id}/check_out/")
        Call<Shift> checkOutOfDash(@Path("dash_id") String dashId,
                                   @QueryMap Map<String, Object> params);

        @POST("/v1/dashes/{dash_id}/extend/")
        Call<Shift> extendDash(@Path("dash_id") String dashId,
                               @Body Map<String, Object> requestBody,
                               @QueryMap Map<String, Object> params
        );

        @POST("/v1/dashes/{dash_id}/confirm_at_store/")
        Call<Shift> confirmAtStore(@Path("dash_id") String dashId,
                                   @Body Map<String, Object> params,
                                   @QueryMap Map<String, Object> qParams
        );

        /**
         * Returns Call<Void>, so a successful response carries no parsed body.
         */
        @POST("/v1/dashes/{dash_id}/update_location/")
        Call<Void> updateLocation(@Path("dash_id") String dashId, @Body Map<String, Object> params);

        @DELETE("/v1/dashes/{dash_id}/")
        Call<Shift> deleteDash(@Path("dash_id") String dashId,
                               @QueryMap Map<String, Object> params
        );

        @GET("/v1/depot/locations/")
        Call<List<InstantPickupSpot>> getInstantPickupSpots(
                @Query("dasher") String dasherId);

        @POST("/v1/dashes/{dash_id}/pause/")
        Call<Shift> pauseDash(@Path("dash_id") String dashId,
                              @QueryMap Map<String, Object> params
        );

        @POST("/v1/dashes/{dash_id}/resume/")
        Call<Shift> resumeDash(@Path("dash_id") String dashId,
                               @QueryMap Map<String, Object> params
        );

        @POST("/v1/dashers/{dasher_id}/purchase_card/")
        Call<CardStatusJob> setCard(@Path("dasher_id") String dasherId,
                                    @Body Map<String, String> body);

        @GET("/v1/dasher_hotspots/")
        Call<List<Hotspot>> getHotspots(
                @Query("dasher") String dasherId);

        /**
         * job_type and job_id are sent as query values; Retrofit leaves out a parameter whose
         * argument is null.
         */
        @GET("/v1/dashers/{dasher_id}/purchase_card/job_status")
        Call<JobStatus> getCardStatus(@Path("dasher_id") String dasherId,
                                      @Query("job_type") String jobType,
                                      @Query("job_id") String jobId);

        @DELETE("/v1/dashers/{dasher_id}/purchase_card/")
        Call<CardStatusJob> deleteCard(@Path("dasher_id") String dasherId);

        /**
         * Both pickup-status endpoints return raw JsonElement, so callers read the response
         * structure themselves.
         */
        @POST("/v2/deliveries/{delivery_id}/dasher_events/")
        Call<JsonElement> updatePickupStatusForDelivery(@Path("delivery_id") String deliveryId, @Body Map<String, Object> requestBody);

        @GET("/v3/driver/pickup_status_survey/")
        Call<JsonElement> getPickupStatusSurvey();
    }

    /**
     * Observable-returning endpoints wrapped by the public methods below; getAnnouncements uses
     * the RxJava 2 Observable, while the rest use RxJava 1.
     */
    private interface RxDasherService {

        @GET("/v1/starting_points/")
        Observable<List<StartingPoint>> getStartingPoints(
                @QueryMap Map<String, Object> params);

        @GET("/v1/dasher_announcements/")
        io.reactivex.Observable<List<Announcement>> getAnnouncements(
                @Query("dasher") String dasherId);

        @GET("/v1/dashers/{dasher_id}/dashes/")
        Observable<List<Shift>> getShifts(@Path("dasher_id") String dasherId,
                                          @QueryMap Map<String, Object> params);

        @GET("/v1/dasher_time_slots/")
        Observable<List<TimeSlot>> getTimeSlots(
                @Query("dasher") String dasherId, @QueryMap Map<String, Object> params);

        @GET("v1/dashers/{dasher_id}/")
        Observable<Dasher> getCurrentDasher(@Path("dasher_id") String dasherId,
                                            @QueryMap Map<String, Object> params);

        /**
         * The POST body carries the new dash's values, while the query map only selects which
         * shift fields come back.
         */
        @POST("/v1/dashes/")
        Observable<Shift> createDash(@Body Map<String, Object> requestBody,
                                     @QueryMap Map<String, Object> params);

        @GET("/v1/dashers/{dasher_id}/rating/")
        Observable<DasherRating> getDasherRating(@Path("dasher_id") String dasherId,
                                                 @QueryMap Map<String, Object> params);

        @GET("/v1/dasher_achievements/me/")
        Observable<List<Milestone>> getDasherAchievements(@QueryMap Map<String, Object> params);

        @GET("/v1/dashes/{dash_id}/")
        Observable<Shift> getShiftDetails(@Path("dash_id") String dashId,
                                          @QueryMap Map<String, Object> params
        );

        @POST("/v1/dashes/{dash_id}/check_in/")
        Observable<Shift> checkInDash(@Path("dash_id") String dashId,
                                      @Body Map<String, Object> params,
                                      @QueryMap Map<String, Object> qParams
        );

        @POST("/v1/dashers/me/payout_cards/")
        Observable<DebitCard> createDebitCard(@Body Map<String, Object> requestBody,
                                              @QueryMap Map<String, Object> params);

        @GET("/v1/dashers/me/instant_payouts/status/")
        Observable<InstantPayStatusResponse> getInstantPayStatus(
                @QueryMap Map<String, Object> params);

        @POST("/v1/dashers/me/instant_payouts/")
        Observable<CreateInstantPayoutResponse> createInstantPayout(
                @Body Map<String, Object> requestBody,
                @QueryMap Map<String, Object> params);
    }

    /**
     * Starts from the StartingPoint field list and then adds dasher=me and limit="50", so the map
     * returned by createFieldParams must accept further puts.
     */
    public rx.Observable<List<StartingPoint>> getStartingPoints() {
        final Map<String, Object> fieldParams = ApiUtils.createFieldParams(StartingPoint.class);
        fieldParams.put(PARAM_DASHER, "me");
        fieldParams.put(PARAM_LIMIT, String.valueOf(LIMIT));

        return rxDasherService.getStartingPoints(fieldParams);
    }

    /**
     * Uses "me" as the path id instead of a numeric id, and requests the Dasher field list.
     */
    public rx.Observable<Dasher> getCurrentDasher() {
        return rxDasherService.getCurrentDasher(
                "me",
                getDasherFieldParams());
    }

/**
 * Sends fields=is_on_latest_tos_version, where getIncompleteDasherFieldParams uses extra, and maps
 * the returned Dasher down to that one flag. Its other fields are dropped, and a network or parse
 * error reaches the subscriber unchanged through map.
 */
public rx.Observable<Boolean> getDasherIsOnLatestTosVersion() {
        Map<String, Object> params = new MultiMap<>();
        params.put("fields", "is_on_latest_tos_version");

        return rxDasherService.getCurrentDasher(
                "me",
                params).map(new Func1<Dasher, Boolean>() {
            @Override
            public Boolean call(Dasher dasher) {
                return dasher.isOnLatestTOSVersion;
            }
});
}

    /**
     * Same request as getDasherRating(false): the drive object is not asked for.
     */
    public rx.Observable<DasherRating> getDasherRating() {
        return rxDasherService.getDasherRating(
                "me",
                createDasherRatingParams(false));
    }

    public rx.Observable<DasherRating> getDasherRating(final boolean shouldIncludeDrive) {
        return rxDasherService.getDasherRating(
                "me",
                createDasherRatingParams(shouldIncludeDrive));
    }

    /**
     * A plain HashMap with a single extra value, num_lifetime_deliveries.
     */
    public rx.Observable<List<Milestone>> getDasherAchievements() {
        Map<String, Object> fieldParams = new HashMap<>();
        fieldParams.put(PARAM_EXTRA, "num_lifetime_deliveries");
        return rxDasherService.getDasherAchievements(fieldParams);
    }

    /**
     * Uses the caller's dasher id rather than "me", with the shared shift field list.
     */
    public rx.Observable<List<Shift>> getAllDashes(String dasherId) {
        return rxDasherService.getShifts(dasherId, createShiftFieldParams());
    }

    /**
     * Fills the POST body from the time slot: start and end go through
     * DateHelper.tzStringFromDate, and the starting point id is sent as a string. The vehicle is
     * left out when null, and is_impromptu_dash is added only when true, so a scheduled dash with
     * no vehicle sends neither key. delivery_payout_interval is fixed to delivery_drop_off, and a
     * null timeSlot throws NullPointerException before any request.
     */
    public rx.Observable<Shift> createDash(String dasherId, Vehicle vehicle, TimeSlot timeSlot, boolean isImpromptu) {
        Map<String, Object> fieldParams = new HashMap<>();

        fieldParams.put(PARAM_DASHER, dasherId);
        fieldParams.put(PARAM_SCHEDULED_START_TIME, DateHelper.tzStringFromDate(timeSlot.startTime));
        fieldParams.put(PARAM_SCHEDULED_END_TIME, DateHelper.tzStringFromDate(timeSlot.endTime));
        fieldParams.put(PARAM_STARTING_POINT, String.valueOf(timeSlot.startingPointId));

        if (vehicle != null) {
            fieldParams.put(PARAM_VEHICLE, vehicle.id);
        }
        if (isImpromptu) {
            fieldParams.put(PARAM_IS_IMPROMPTU_DASH, isImpromptu);
        }

        fieldParams.put("delivery_payout_interval", "delivery_drop_off");
        return rxDasherService.createDash(fieldParams, createShiftFieldParams());
    }

    /**
     * An empty collection returns an Observable that errors with IllegalStateException, so no
     * request is made.
     */
    public rx.Observable<List<TimeSlot>> getTimeSlots(@Nonnull Collection<StartingPoint> startingPointCollection, @Nullable Vehicle vehicle, @Nonnull DateTime startTime, @Nonnull DateTime endTime, boolean isImpromptu) {
        if (startingPointCollection.isEmpty()) {
            return Observable.error(new IllegalStateException("No Starting Points"));
        }

        // Start and end are stored as DateTime objects, which Retrofit turns into query strings
        // with toString. A non-null vehicle must have a non-null vehicleType, because its id is
        // read for vehicle_type.
        MultiMap<String, Object> fieldParams = new MultiMap<>();
        fieldParams.put(PARAM_START_TIME, startTime);
        fieldParams.put(PARAM_END_TIME, endTime);
        // The impromptu_dash query flag is the negation of isImpromptu: passing true sends false,
        // and passing false sends true.
        fieldParams.put(PARAM_GET_IMPROMPTU_DASHES, !isImpromptu);
        // Vehicle type 1 is used when no vehicle is given
        fieldParams.put(PARAM_VEHICLE_TYPE, vehicle != null ? vehicle.vehicleType.id : 1);

        // Each starting point adds another starting_points value, e.g. ids 3 and 7 give
        // starting_points=3 and starting_points=7; a point listed twice in the collection is sent
        // twice.
        for (StartingPoint startingPoint : startingPointCollection) {
            fieldParams.put(PARAM_STARTING_POINTS, String.valueOf(startingPoint.id));
        }

        return rxDasherService.getTimeSlots("me", fieldParams);
    }

    /**
     * Latitude and longitude go in the body as decimal strings from String.valueOf, e.g. 37.5
     * becomes "37.5"; the response comes back with the shared shift fields.
     */
    public rx.Observable<Shift> checkInDash(@NonNull final String shiftId, double latitude, double longitude) {
        final Map<String, Object> fieldParams = new HashMap<>();
        fieldParams.put("lat", String.valueOf(latitude));
        fieldParams.put("lng", String.valueOf(longitude));
        return rxDasherService.checkInDash(shiftId, fieldParams, createShiftFieldParams());
    }

    /**
     * Fetches one dash by id with the same shift fields as the list and check-in calls.
     */
    public rx.Observable<Shift> getShiftDetails(@NonNull final String shiftId) {
        return rxDasherService.getShiftDetails(shiftId, createShiftFieldParams());
    }

    /**
     * The card token goes in the body as stripe_token; the response fields come from ApiUtils for
     * DebitCard.
     */
    public rx.Observable<DebitCard> createDebitCard(@Nonnull String stripeToken) {
        final Map<String, Object> fieldParams = new HashMap<>();
        fieldParams.put("stripe_token", stripeToken);

        return rxDasherService.createDebitCard(fieldParams, ApiUtils.createFieldParams(DebitCard.class));
    }

    public rx.Observable<InstantPayStatusResponse> getInstantPayStatus() {
        return rxDasherService.getInstantPayStatus(ApiUtils.createFieldParams(InstantPayStatusResponse.class));
    }

    /**
     * The body pairs the caller's amount_no_fee with a fee fixed at 150 whatever the amount, e.g.
     * amountCents 2000 sends amount_no_fee 2000 and fee 150.
     */
    public rx.Observable<CreateInstantPayoutResponse> createInstantPayout(int amountCents) {
        final Map<String, Object> params = new HashMap<>();
        params.put("amount_no_fee", amountCents);
        params.put("fee", 150);

        return rxDasherService.createInstantPayout(params, ApiUtils.createFieldParams(CreateInstantPayoutResponse.class));
    }

    /**
     * The only method here that returns an RxJava 2 Observable; the dasher id is sent as the
     * dasher query value.
     */
    public io.reactivex.Observable<List<Announcement>> getAnnouncements(@NonNull final String dasherId) {
        return rxDasherService.getAnnouncements(dasherId);
    }
}
