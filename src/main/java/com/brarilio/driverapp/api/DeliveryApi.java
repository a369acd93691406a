/*
 * Wraps the delivery endpoints behind methods that build request bodies and field query maps and
 * return reactive calls. One injected Retrofit instance backs two endpoint interfaces. The
 * deprecated Call-based one is exposed as a public field for direct use, and the Rx one is what
 * every network method of this class calls. Most methods build a small map body, attach the
 * delivery field params and delegate straight through. getAllDeliveriesForDash fetches pages
 * recursively, and the tip, receipt and masked-number calls transform the result or the error
 * before returning it.
 */
package com.brarilio.driverapp.api;

import android.location.Location;
import android.text.TextUtils;

import com.brarilio.driverapp.api.error.RxErrorConverter;
import com.brarilio.driverapp.api.util.ApiUtils;
import com.brarilio.driverapp.helpers.MultiMap;
import com.brarilio.driverapp.jobs.delivery.SubmitDriveTipReceiptJob;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.DeliveryCateringUrlResponse;
import com.brarilio.driverapp.models.DeliveryCateringVerification;
import com.brarilio.driverapp.models.DeliveryDropOffCheck;
import com.brarilio.driverapp.models.DeliveryId;
import com.brarilio.driverapp.models.DeliveryInAppTippingUrlResponse;
import com.brarilio.driverapp.models.DeliveryReceipt;
import com.brarilio.driverapp.models.DeliveryReceiptResponse;
import com.brarilio.driverapp.models.MaskedNumber;
import com.brarilio.driverapp.models.PhoneNumber;
import com.brarilio.driverapp.models.PostDeliveryFeedbackCategory;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * API wrapper for a delivery
 */
public class DeliveryApi {

    /**
     * JSON keys of the ratings body built in postDeliveryRatings; the rating field shares its name
     * with that method's parameter, hence this.rating there.
     */
    private final String dasher = "dasher";
    private final String delivery = "delivery";
    private final String rating = "rating";
    private final String categories = "categories";
    private final String comments = "comments";

    /**
     * Page size for the single request in getAllPreassignDeliveries, which asks for no further
     * pages, so deliveries past this count are not fetched.
     */
    private static final int PREASSIGN_DELIVERY_LIMIT = 30;

    /**
     * Created from the injected Retrofit and public, so callers can issue the deprecated
     * Call-based requests themselves.
     */
    public final DeliveryService service;
    /**
     * Used by every network method of this class; its return types mix RxJava 1 and RxJava 2, so
     * the Retrofit instance needs call adapters for both libraries.
     */
    public final RxDeliveryService rxDeliveryService;

    /**
     * Kept only for converting HTTP errors in postDeliveryInAppTip.
     */
    private final Retrofit retrofit;

    /**
     * Retrofit interface for Delivery endpoints
     */
    @Deprecated
    public interface DeliveryService {

        /**
         * Several endpoints here reappear in RxDeliveryService with Rx return types on the same
         * path, so a path change has to be made in both interfaces.
         */
        @GET("/v1/dashes/{dash_id}/deliveries/")
        Observable<List<Delivery>> getAllDeliveriesForDash(@Path("dash_id") String dashId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/confirm_dasher/")
        Call<Delivery> confirmDeliveryAssignment(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/assign/")
        Observable<Delivery> claimScheduledOrder(@Path("delivery_id") String deliveryId,
                                                 @Body Map<String, Object> body,
                                                 @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/claim_order_place/")
        Call<Delivery> claimDeliveryOrder(@Path("delivery_id") String deliveryId,
                                          @Body Map<String, Object> body,
                                          @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/unassign/")
        Call<Delivery> unassignDelivery(@Path("delivery_id") String deliveryId,
                                        @Body Map<String, Object> body,
                                        @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/drop_off/")
        Call<Delivery> confirmDeliveryDropOff(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/escalate/")
        Call<Delivery> escalateDelivery(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/abandon/")
        Call<Delivery> abandonDelivery(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/dasher_events/")
        Call<Void> addEventToDelivery(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body);

        @POST("/v2/deliveries/{delivery_id}/confirm_arrived_at_store/")
        Call<Delivery> confirmArrivedAtRestaurant(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/confirm_arrived_at_consumer/")
        Call<Delivery> confirmArrivedAtConsumer(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/receipts/")
        Call<Delivery> submitDriveTipReceipt(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body);

        @POST("/v2/deliveries/{delivery_id}/receipt_s3_signed_url/")
        Call<SubmitDriveTipReceiptJob.SignedReceiptResponse> signedReceipt(@Path("delivery_id") String deliveryId);

        /**
         * The fields query is fixed in the path to ask for dasher_pay_estimate only, and the reply
         * is handed back as an untyped JsonElement.
         */
        @GET("/v2/deliveries/{delivery_id}/?fields=dasher_pay_estimate")
        Call<JsonElement> getDeliveryPayEstimate(@Path("delivery_id") String deliveryId);

        @GET("/v2/deliveries/{delivery_id}/consumer_number_masked/")
        Call<PhoneNumber> getCustomerMaskedNumber(@Path("delivery_id") String deliveryId);

        @POST("/v2/deliveries/{delivery_id}/masked_numbers/")
        Call<MaskedNumber> getMerchantMaskedNumber(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body);
    }

    /**
     * Rx Retrofit interface for Delivery Endpoints.
     */
    interface RxDeliveryService {

        @GET("/v1/dashes/{dash_id}/active_deliveries/")
        Observable<List<DeliveryId>> getAllDeliveryIDsForDash(@Path("dash_id") String dashId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @GET("/v1/dashes/{dash_id}/deliveries/")
        Observable<List<Delivery>> getAllDeliveriesForDash(@Path("dash_id") String dashId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/drop_off_check/")
        Observable<DeliveryDropOffCheck> deliveryDropOffCheck(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body);

        /**
         * Returns an RxJava 2 Completable while its neighbours return RxJava 1 types.
         */
        @POST("/v2/deliveries/{delivery_id}/dasher_support_requests/")
        io.reactivex.Completable postDasherSupportRequest(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body);

        @POST("/v1/dasher_delivery_ratings/")
        Completable postDeliveryRatings(@Body Map<String, Object> body);

        /**
         * Same receipts path as the deprecated submitDriveTipReceipt, but parsed as a
         * DeliveryReceipt instead of a Delivery.
         */
        @POST("/v2/deliveries/{delivery_id}/receipts/")
        Observable<DeliveryReceipt> postDeliveryInAppTip(@Path("delivery_id") String deliveryId, @Body Map<String, Object> params);

        @POST("/v2/deliveries/{delivery_id}/catering_verifications/")
        Observable<DeliveryCateringVerification> postDeliveryCateringVerification(@Path("delivery_id") String deliveryId, @Body Map<String, Object> params);

        @GET("/v2/deliveries/{delivery_id}/catering_verifications/")
        Observable<List<DeliveryCateringVerification>> getDeliveryCateringVerification(@Path("delivery_id") String deliveryId);

        @POST("/v1/photo_signed_urls/")
        Observable<DeliveryCateringUrlResponse> generateDeliveryCateringVerificationUrl(@Body Map<String, Object> params);

        @POST("/v2/deliveries/{delivery_id}/receipt_s3_signed_url/")
        Observable<DeliveryInAppTippingUrlResponse> generateTipSubmissionUrl(@Path("delivery_id") String deliveryId);

        @GET("/v1/dasher_delivery_rating_categories/")
        Observable<List<PostDeliveryFeedbackCategory>> getDasherRatingCategories();

        @GET("/v2/deliveries/{delivery_id}/?fields=dasher_pay_estimate")
        Observable<JsonElement> getDeliveryPayEstimate(@Path("delivery_id") String deliveryId);

        @GET("/v2/early_assign_deliveries/")
        Observable<List<Delivery>> getAllScheduledOrders(@QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/unassign/")
        Observable<Delivery> unassignDelivery(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        /**
         * Parsed into DeliveryReceiptResponse rather than Delivery; getDeliveryReceipts narrows
         * the fields query to receipts.
         */
        @GET("/v2/deliveries/{delivery_id}/")
        Single<DeliveryReceiptResponse> getDeliveryReceipt(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/drop_off/")
        Single<Delivery> confirmDeliveryDropOff(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        /**
         * The reply is a map keyed by destination; getMaskedPhoneNumber picks one entry out of it.
         */
        @POST("/v2/deliveries/{delivery_id}/masked_numbers/")
        Single<Map<String, PhoneNumber>> generateMaskedPhoneNumber(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body);

        @POST("/v2/deliveries/{delivery_id}/confirm_dasher/")
        io.reactivex.Observable<Delivery> confirmDeliveryAssignment(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/pick_up/")
        Single<Delivery> confirmDeliveryPickup(@Path("delivery_id") String deliveryId, @QueryMap MultiMap<String, Object> fieldsMultiMap);

        @POST("/v2/deliveries/{delivery_id}/place_order/")
        Single<Delivery> placeDeliveryOrder(@Path("delivery_id") String deliveryId, @Body Map<String, Object> body, @QueryMap MultiMap<String, Object> fieldsMultiMap);
    }

    @Inject
    public DeliveryApi(Retrofit retrofit) {
        this.retrofit = retrofit;
        // Both interfaces are proxies over the same Retrofit, so they share its base URL, client,
        // converters and call adapters.
        service = retrofit.create(DeliveryService.class);
        rxDeliveryService = retrofit.create(RxDeliveryService.class);
    }

    /**
     * Fetches the IDs of the active deliveries of a dash
     *
     * @return observable list of delivery ids
     */
    public Observable<List<DeliveryId>> getAllDeliveryIDsForDash(String dashId) {
        // Field params are built from the DeliveryId class rather than Delivery.
        return getDeliveryIDsForDash(dashId, ApiUtils.createFieldParams(DeliveryId.class));
    }

    private Observable<List<DeliveryId>> getDeliveryIDsForDash(String dashId, MultiMap<String, Object> fieldsMultiMap) {
        return rxDeliveryService.getAllDeliveryIDsForDash(dashId, fieldsMultiMap);
    }

    /**
     * Base field query for the delivery calls below; getAllDeliveriesForDash and
     * getAllPreassignDeliveries add limit or offset to the returned map.
     */
    public static MultiMap<String, Object> createDeliveryFieldParams() {
        return ApiUtils.createFieldParams(Delivery.class);
    }

    /**
     * Fetches all deliveries of a dash, page by page
     *
     * @return observable list of deliveries
     */
    public Observable<List<Delivery>> getAllDeliveriesForDash(String dashId) {
        MultiMap<String, Object> fieldsMultiMap = createDeliveryFieldParams();
        // The limit of 5 must match the page-full check in getPageAndNext: a larger limit with
        // offsets still stepping by 5 would return overlapping pages, and a smaller one would end
        // paging after the first page.
        fieldsMultiMap.put("limit", 5);
        // Starts at offset 0; the same map object is passed to and rewritten for every page.
        return getPageAndNext(dashId, 0, fieldsMultiMap);
    }

    /**
     * Fetches the page at the given offset and, while pages come back full, the following pages too
     */
    private Observable<List<Delivery>> getPageAndNext(final String dashId, final int offset, final MultiMap<String, Object> fieldsMultiMap) {
        // The offset for the next page is written only inside concatMap, after this page's list
        // has arrived.
        fieldsMultiMap.put("offset", offset);
        return rxDeliveryService.getAllDeliveriesForDash(dashId, fieldsMultiMap).concatMap(new Func1<List<Delivery>, Observable<? extends List<Delivery>>>() {
            @Override
            public Observable<List<Delivery>> call(List<Delivery> deliveries) {
                // A page shorter than 5 ends the chain; for example 12 deliveries come back as 5,
                // 5 and 2 at offsets 0, 5 and 10, while exactly 10 take three requests, the last
                // returning an empty page.
                if (deliveries.size() < 5) {
                    return Observable.just(deliveries);
                } else {
                    // Recurses for the following page and zips it with this one, so the list is
                    // emitted once, after the last page arrives, and a failure on any page fails
                    // the whole result.
                    return Observable.zip(Observable.just(deliveries), getPageAndNext(dashId, offset + 5, fieldsMultiMap), new Func2<List<Delivery>, List<Delivery>, List<Delivery>>() {
                        @Override
                        public List<Delivery> call(List<Delivery> deliveries, List<Delivery> fromNext) {
                            // Appends into this page's list, so the emitted list is the first
                            // page's list grown with all later pages in offset order.
                            deliveries.addAll(fromNext);
                            return deliveries;
                        }
                    });
                }
            }
        });
    }

    /**
     * Unassign a preassigned delivery based on the delivery ID
     *
     * @param deliveryId delivery id
     * @return observable
     */
    public Observable<Delivery> unassignDelivery(String deliveryId, String unassignReason, boolean isEarlyAssignment) {
        Map<String, Object> body = new HashMap<>();
        body.put("reason", unassignReason);
        // is_early_assignment is sent only when true; false leaves the key out rather than sending
        // false.
        if (isEarlyAssignment) {
            body.put("is_early_assignment", true);
        }

        return rxDeliveryService.unassignDelivery(deliveryId, body, createDeliveryFieldParams());
    }

    /**
     * Polls the API for all upcoming/pre-assign deliveries waiting for dasher to confirm
     *
     * @return observable list of deliveries
     */
    public Observable<List<Delivery>> getAllPreassignDeliveries() {
        MultiMap<String, Object> fieldsMultiMap = createDeliveryFieldParams();
        fieldsMultiMap.put("limit", PREASSIGN_DELIVERY_LIMIT);

        return rxDeliveryService.getAllScheduledOrders(fieldsMultiMap);
    }

    /**
     * Posts all the rating information about a delivery and the dasher that was on it
     */
    public Completable postDeliveryRatings(String dashId, String deliveryId,
                                           boolean rating, List<Integer> dasherCategories, String comment) {
        Map<String, Object> body = new HashMap<>();
        body.put(dasher, dashId);
        body.put(delivery, deliveryId);
        // The like/dislike flag goes over as 1 or 0, not as a JSON boolean.
        body.put(this.rating, rating ? 1 : 0);
        // The category list is put as given, so a null list goes into the map unchanged.
        body.put(categories, dasherCategories);
        // A null or empty comment leaves the comments key out entirely.
        if (comment != null && !comment.isEmpty()) {
            body.put(comments, comment);
        }
        return rxDeliveryService.postDeliveryRatings(body);
    }

    /**
     * Retrieve the delivery pay estimate for a delivery
     *
     * @param deliveryId Id of delivery object
     * @return observable of the pay estimate
     */
    public Observable<JsonElement> getDeliveryPayEstimate(String deliveryId) {
        return rxDeliveryService.getDeliveryPayEstimate(deliveryId);
    }

    /**
     * Fetches the categories a user can rate after completing a delivery
     *
     * @return observable of ratings categories
     */
    public Observable<List<PostDeliveryFeedbackCategory>> getDasherRatingCategories() {
        return rxDeliveryService.getDasherRatingCategories();
    }

    /**
     * Post a dasher support request
     *
     * @param deliveryId   id of associated delivery
     * @param eventType    dasher app event type
     * @param dasherReason type of dasher reason
     * @param otherReason  reason text if otherReason was selected
     * @return completable of the request
     */
    public io.reactivex.Completable postDasherSupportRequest(String deliveryId,
                                                             String eventType,
                                                             String dasherReason,
                                                             String otherReason) {

        Map<String, Object> body = new HashMap<>();
        // Same keys as DrsApi.ndaEscalate, but here the delivery id travels in the path, not the
        // body.
        body.put("event_category", eventType);
        body.put("dasher_reasons", dasherReason);
        // TextUtils.isEmpty treats null and "" alike, so neither sends other_details.
        if (!TextUtils.isEmpty(otherReason)) {
            body.put("other_details", otherReason);
        }
        return rxDeliveryService.postDasherSupportRequest(deliveryId, body);
    }

    /**
     * Checks the dropoff of the delivery, sending the current location if known
     *
     * @param deliveryId id of the target delivery
     * @return the reactive api call
     */
    public Observable<DeliveryDropOffCheck> deliveryDropOffCheck(String deliveryId, Location location) {
        Map<String, Object> body = new HashMap<>();
        // Without a location the body is an empty map and the check is still requested.
        if (location != null) {
            body.put("lat", location.getLatitude());
            body.put("lng", location.getLongitude());
            // Location.getAccuracy gives the accuracy radius in meters as a float.
            body.put("accuracy_meters", location.getAccuracy());
        }
        return rxDeliveryService.deliveryDropOffCheck(deliveryId, body);
    }

    /**
     * Verifies that the photo and setup status is valid for the delivery and completes verification
     *
     * @param deliveryId        id of the target delivery
     * @param setupPhotoUrl     url of the setup photo
     * @param photoSetupWaiver  waives the requirement
     * @return verification for the catering delivery
     */
    public Observable<DeliveryCateringVerification> postDeliveryCateringVerification(String deliveryId, String setupPhotoUrl, Boolean photoSetupWaiver) {
        Map<String, Object> body = new HashMap<>();
        body.put("setup_photo_url", setupPhotoUrl);
        // The waiver is a boxed Boolean put as given, so a null is passed on as null.
        body.put("setup_waived", photoSetupWaiver);
        return rxDeliveryService.postDeliveryCateringVerification(deliveryId, body);
    }

    /**
     * Gets the catering verification needs for the target delivery
     *
     * @param deliveryId id of the delivery
     * @return the reactive api call
     */
    public Observable<List<DeliveryCateringVerification>> getDeliveryCateringVerifications(String deliveryId) {
        return rxDeliveryService.getDeliveryCateringVerification(deliveryId);
    }

    /**
     * Generates a signed URL that the caller can use to upload the target image
     *
     * @param deliveryId id of the target delivery
     * @return  observable
     */
    public Observable<DeliveryCateringUrlResponse> generateDeliveryCateringVerificationUrl(String deliveryId) {
        Map<String, Object> body = new HashMap<>();
        // The delivery id goes in the body because this photo URL endpoint has no delivery in its
        // path; entity and photo types are fixed.
        body.put("entity_type", "delivery");
        body.put("entity_id", deliveryId);
        body.put("photo_type", "catering_verification");
        return rxDeliveryService.generateDeliveryCateringVerificationUrl(body);
    }

    /**
     * Generates an S3 Signed URL for the image to be uploaded to
     *
     * @param deliveryId ID of the delivery in which the image should be associated
     * @return  observable
     */
    public Observable<DeliveryInAppTippingUrlResponse> generateTipSubmissionUrl(String deliveryId) {
        // Same receipt_s3_signed_url endpoint as the deprecated signedReceipt, with a different
        // response type.
        return rxDeliveryService.generateTipSubmissionUrl(deliveryId);
    }

    /**
     * Submits a drive in app receipt verification to the server
     *
     * @param deliveryId of the target delivery
     * @param declaredTip tip amount input by the dasher
     * @param s3Path path to image
     * @param tipOnReceipt tip amount the dasher read on the receipt, may be null
     * @return an observable of the receipt
     */
    public Observable<DeliveryReceipt> postDeliveryInAppTip(String deliveryId, int declaredTip, String s3Path, String tipOnReceipt) {
        Map<String, Object> body = new HashMap<>();
        body.put("dasher_input_tip_amount", declaredTip);
        body.put("image_url", s3Path);
        // verification_guess is left out only when tipOnReceipt is null; an empty string is still
        // sent.
        if (tipOnReceipt != null) {
            body.put("verification_guess", tipOnReceipt);
        }
        // Successful receipts pass through untouched; only the error path is rewritten, with HTTP
        // failures turned into a throwable from RxErrorConverter built with the kept Retrofit.
        return rxDeliveryService.postDeliveryInAppTip(deliveryId, body)
            .onErrorResumeNext(new Func1<Throwable,Observable<DeliveryReceipt>>() {
                @Override
                public Observable<DeliveryReceipt> call(Throwable e) {
                    // only HTTP errors carry an API error body to convert
                    if (!(e instanceof HttpException)) {
                        return Observable.error(e);
                    }
                    return Observable.error(RxErrorConverter.getThrowableForDeliveryReceiptsApiError(retrofit, (HttpException) e));
                }
            });
    }

    /**
     * Get the receipts associated with the delivery
     *
     * @return Single of the list of receipts
     */
    public Single<List<DeliveryReceipt>> getDeliveryReceipts(String deliveryId) {
        MultiMap<String, Object> fieldsMultiMap = new MultiMap<>();
        // A new map asking for the receipts field only, instead of the delivery field params.
        fieldsMultiMap.put("fields", "receipts");
        return rxDeliveryService.getDeliveryReceipt(deliveryId, fieldsMultiMap)
                .flatMap(new Func1<DeliveryReceiptResponse, Single<List<DeliveryReceipt>>>() {
                    @Override
                    public Single<List<DeliveryReceipt>> call(DeliveryReceiptResponse deliveryReceiptResponse) {
                        // Unwraps the response so callers receive the receipt list directly.
                        return Single.just(deliveryReceiptResponse.getReceipts());
                    }
                });
    }

    public Single<Delivery> confirmDeliveryDropoff(String deliveryId) {
        Map<String, Object> body = new HashMap<>();
        // Flags the drop-off as manual and asks for the delivery field params in the reply.
        body.put("manual", true);
        return rxDeliveryService.confirmDeliveryDropOff(deliveryId, body, createDeliveryFieldParams());
    }

    /**
     * Unlike the other confirm methods, the caller supplies the field map; returns an RxJava 2
     * Observable.
     */
    public io.reactivex.Observable<Delivery> confirmDeliveryAssignment(String deliveryId, MultiMap<String, Object> fieldsMultiMap) {
        return rxDeliveryService.confirmDeliveryAssignment(deliveryId, fieldsMultiMap);
    }

    public Single<Delivery> confirmDeliveryPickup(String deliveryId) {
        // No body is sent, only the delivery field params.
        return rxDeliveryService.confirmDeliveryPickup(deliveryId, createDeliveryFieldParams());
    }

    public Single<PhoneNumber> getMaskedPhoneNumber(String deliveryId, final String correspondent) {
        Map<String, Object> body = new HashMap<>();
        body.put("source", "dasher");
        // A single destination, wrapped in a one-element array so it is serialized as a JSON
        // array.
        body.put("destinations", new String[]{correspondent});

        return rxDeliveryService.generateMaskedPhoneNumber(deliveryId, body).flatMap(new Func1<Map<String, PhoneNumber>, Single<PhoneNumber>>() {
            @Override
            public Single<PhoneNumber> call(Map<String, PhoneNumber> stringPhoneNumberMap) {
                // Picks this correspondent's entry from the reply; if the key is absent, Map.get
                // yields null and that null is what the Single carries.
                return Single.just(stringPhoneNumberMap.get(correspondent));
            }
        });
    }

    public Single<Delivery> confirmOrderPlaced(String deliveryId) {
        Map<String, Object> body = new HashMap<>();
        // Sends is_dasher as true together with the delivery field params.
        body.put("is_dasher", true);
        return rxDeliveryService.placeDeliveryOrder(deliveryId, body, createDeliveryFieldParams());
    }
}
