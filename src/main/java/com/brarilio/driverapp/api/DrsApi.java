/*
 * Calls a separate service for purchase card updates and funding, store-closed reports and
 * escalations, through a Retrofit instance it builds itself. The constructor builds that Retrofit
 * from the given client, converter and base URL, creates the DrsService proxy and reads the
 * current dasher id once. Every dasher-scoped call then puts that stored id in its path. Public
 * methods assemble JSON maps or multipart parts and return RxJava 2 Completables or Singles.
 */
package com.brarilio.driverapp.api;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.ReportStoreClosedResponse;
import com.mapbox.services.commons.utils.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * API to drs
 */

public class DrsApi {
    private static final String DRS_LOCAL = "http://drs-local.example/";
    private static final String DRS_STAGE = "https://drs-stage.example/";
    /**
     * getDrsRetrofit falls back to this URL when the given base URL is empty.
     */
    private static final String DRS_PROD = "https://drs-prod.example/";


    /**
     * Compile-time constants so they can be used inside the Retrofit annotations of DrsService.
     */
    private static final String PATH_FUND_RED_CARD = "/v1/dashers/{dasher_id}/deliveries/{delivery_id}/fundings/";
    private static final String PATH_UPDATE_RED_CARD = "/v1/dashers/{dasher_id}/update_purchase_card/";
    private static final String PATH_REPORT_STORE_CLOSED = "/v1/dashers/{dasher_id}/report_store_closed/";
    private static final String PATH_NDA_ESCALATE = "/v1/nda/escalate/";

    /**
     * Keys of the JSON bodies sent by updateRedCard and ndaEscalate.
     */
    private static final String PARAM_DELIVERY_ID = "delivery_id";
    private static final String PARAM_DELIGHT_NUMBER = "delight_number";
    private static final String PARAM_LAST_4 = "last4";
    private static final String PARAM_EVENT_CATEGORY = "event_category";
    private static final String PARAM_DASHER_REASONS = "dasher_reasons";
    private static final String PARAM_OTHER_DETAILS = "other_details";

    public static final String STORE_OPEN_AGAIN_LATER_TODAY = "later_today";
    public static final String STORE_OPEN_AGAIN_TOMORROW = "tomorrow";
    public static final String STORE_OPEN_AGAIN_ON_A_LATER_DAY = "on_a_later_day";
    public static final String STORE_OPEN_AGAIN_NOT_SURE = "not_sure";
    public static final String STORE_OPEN_AGAIN_OUT_OF_BUSINESS = "out_of_business";

    private final DrsService drsService;
    /**
     * Read once in the constructor, so a later change of the current dasher is not seen by this
     * instance; every dasher-scoped path uses the id current at construction.
     */
    private String dasherId;

    public DrsApi(OkHttpClient client, Converter.Factory converterFactory, String baseUrl, DasherStateManager dasherStateManager) {
        final Retrofit retrofit = getDrsRetrofit(client, converterFactory, baseUrl);
        // The proxy takes the base URL, client and adapters of this private Retrofit, not of any
        // other instance.
        drsService = retrofit.create(DrsService.class);
        dasherId = dasherStateManager.getCurrentDasherId();
    }

    interface DrsService {
        //v1/dashers/{dasher_id}/update_purchase_card/
        @POST(PATH_UPDATE_RED_CARD)
        Completable updateRedCard(@Path("dasher_id") String dasher, @Body Map<String, Object> jsonBody);

        //v1/dashers/{dasher_id}/deliveries/{delivery_id}/fundings/
        @POST(PATH_FUND_RED_CARD)
        Completable checkAndFundRedCard(@Path("dasher_id") String dasher, @Path("delivery_id") String delivery);

        @POST(PATH_REPORT_STORE_CLOSED)
        @Multipart
        Single<ReportStoreClosedResponse> reportStoreClosed(@Path("dasher_id") String dasher,
                                                            @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

        @POST(PATH_NDA_ESCALATE)
        Completable ndaEscalate(@Body Map<String, Object> body);
    }

    public Completable updateRedCard(String delightNumber, String last4) {
        Map<String, Object> body = new HashMap<>();
        body.put(PARAM_DELIGHT_NUMBER, delightNumber);
        body.put(PARAM_LAST_4, last4);
        // The card fields go in the body; the dasher id goes in the path.
        return drsService.updateRedCard(dasherId, body);
    }

    public Completable checkAndFundRedCard(String deliveryId) {
        // No body; both ids travel in the path.
        return drsService.checkAndFundRedCard(dasherId, deliveryId);
    }

    public Completable ndaEscalate(String delivery,
                                   String eventType,
                                   String dasherReasons,
                                   String otherReason) {
        Map<String, Object> body = new HashMap<>();
        // Unlike the dasher-scoped calls, no dasher id is sent, and the delivery id travels in the
        // body.
        body.put(PARAM_DELIVERY_ID, delivery);
        body.put(PARAM_EVENT_CATEGORY, eventType);
        body.put(PARAM_DASHER_REASONS, dasherReasons);
        // An empty reason, as judged by the Mapbox TextUtils helper, leaves other_details out.
        if (!TextUtils.isEmpty(otherReason)) {
            body.put(PARAM_OTHER_DETAILS, otherReason);
        }
        return drsService.ndaEscalate(body);
    }

    /**
     * Report store closed
     *
     * @param store store id
     * @param delivery delivery id
     */
    public Single<ReportStoreClosedResponse> reportStoreClosed(File file,
                                                               String store,
                                                               String delivery,
                                                               String deactivateUntil,
                                                               String deactivateUntilDate) {
        // create RequestBody instance from file
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("image/*"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // add another part within the multipart request
        Map<String, RequestBody> jsonParams = new HashMap<>();
        // Each text field becomes its own text/plain part under its map key, sent next to the file
        // part.
        jsonParams.put("store", createRequestBody(store));
        jsonParams.put("delivery", createRequestBody(delivery));
        jsonParams.put("deactivate_until", createRequestBody(deactivateUntil));

        // deactivate_until_dt is optional and added only when non-empty.
        if (!TextUtils.isEmpty(deactivateUntilDate)) {
            jsonParams.put("deactivate_until_dt", createRequestBody(deactivateUntilDate));
        }

        // Sent as one multipart request to the dasher-scoped path, using the id fixed at
        // construction.
        return drsService.reportStoreClosed(dasherId, body, jsonParams);
    }

    private Retrofit getDrsRetrofit(OkHttpClient httpClient, Converter.Factory converterFactory, String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = DRS_PROD;
        }

        // Both RxJava adapters are registered; the DrsService methods return RxJava 2 types, which
        // the second adapter serves.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private RequestBody createRequestBody(String string) {
        // Plain-text RequestBody parts carry the string raw instead of passing it through the JSON
        // converter.
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }
}
