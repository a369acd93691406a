/*
 * Calls Stripe's REST API for two jobs: exchanging bank account or card details for a token
 * through a form-encoded POST, and uploading an identity photo as a multipart POST. Token requests
 * use one Retrofit client and uploads use a second, both supplied by the injected creator. Each
 * public token method builds a fresh parameter map and hands it to getToken, which adds the shared
 * fields and turns HTTP failures into Stripe-specific errors.
 */
package com.brarilio.driverapp.api;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.brarilio.driverapp.api.error.RxErrorConverter;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.models.StripeFileUploadResponse;
import com.brarilio.driverapp.models.StripeTokenResponse;
import com.brarilio.driverapp.ui.directDeposit.errors.UploadPhotoException;
import com.brarilio.driverapp.util.BitmapUtils;
import com.stripe.android.model.Card;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;
import rx.functions.Func1;

public class StripeApi {
    /**
     * Keys are bracketed form-field names, and FieldMap sends each as a form field under that
     * exact name, URL-encoded.
     */
    private static final String KEY_ACCOUNT_NUMBER = "bank_account[account_number]";
    private static final String KEY_CARD_NUMBER = "card[number]";
    private static final String KEY_CARD_EXP_MONTH = "card[exp_month]";
    private static final String KEY_CARD_EXP_YEAR = "card[exp_year]";
    private static final String KEY_CARD_CVC = "card[cvc]";
    private static final String KEY_COUNTRY = "bank_account[country]";
    private static final String KEY_CURRENCY = "bank_account[currency]";
    private static final String KEY_PUBLIC_KEY = "key";
    private static final String KEY_ROUTING_NUMBER = "bank_account[routing_number]";
    private static final String KEY_USER_AGENT = "payment_user_agent";
    private static final String TAG = "StripeApi";
    private static final String VALUE_USER_AGENT = "SampleCourier/Android";
    private static final String IDENTITY_DOCUMENT = "identity_document";
    /**
     * Kept after construction so error conversion can use this client when reading a failed
     * response.
     */
    private Retrofit retrofit;
    private final StripeService service;
    private final StripePostService uploadFileService;

    private interface StripePostService {
        /**
         * The part name closes the name quote and adds a filename attribute, so the file part's
         * Content-Disposition carries the file name 1.jpg.
         */
        @Multipart
        @POST("/v1/files")
        Observable<StripeFileUploadResponse> postFileToStripe(@Header("Authorization") String str, @Part("purpose") RequestBody requestBody, @Part("file\"; filename=\"1.jpg\" ") RequestBody requestBody2);
    }

    private interface StripeService {
        @FormUrlEncoded
        @POST("/v1/tokens")
        Observable<StripeTokenResponse> getStripeAccountToken(@FieldMap Map<String, Object> map);
    }

    @Inject
    StripeApi(StripeRetrofitClientCreator stripeRetrofitClientCreator) {
        this.retrofit = stripeRetrofitClientCreator.getRetrofit();
        this.service = this.retrofit.create(StripeService.class);
        // The upload client comes from a separate Retrofit, so its base URL and settings can
        // differ from the token client's.
        this.uploadFileService = stripeRetrofitClientCreator.getUploadRetrofit().create(StripePostService.class);
    }

    public Observable<StripeTokenResponse> getStripeToken(@NonNull String accountNumber, @NonNull String routingNumber, @NonNull String country, @NonNull String currency, @NonNull String publicKey) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_ACCOUNT_NUMBER, accountNumber);
        params.put(KEY_ROUTING_NUMBER, routingNumber);
        params.put(KEY_COUNTRY, country);
        params.put(KEY_CURRENCY, currency);
        return getToken(params, publicKey);
    }

    public Observable<StripeTokenResponse> getStripeCardToken(@NonNull Card card, @NonNull String publicKey) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_CARD_NUMBER, card.getNumber());
        // Retrofit rejects a null value in a FieldMap, so the card must have its number, expiry
        // and CVC set before this call.
        params.put(KEY_CARD_EXP_MONTH, card.getExpMonth());
        params.put(KEY_CARD_EXP_YEAR, card.getExpYear());
        params.put(KEY_CARD_CVC, card.getCVC());
        return getToken(params, publicKey);
    }

    private Observable<StripeTokenResponse> getToken(Map<String, Object> params, String publicKey) {
        // Adds the publishable key and the client identifier to the caller's map in place; both
        // public methods pass a map they have just built.
        params.put(KEY_PUBLIC_KEY, publicKey);
        params.put(KEY_USER_AGENT, VALUE_USER_AGENT);
        // HTTP errors are replaced with the throwable RxErrorConverter derives from the Stripe
        // response; other errors pass through.
        return this.service.getStripeAccountToken(params).onErrorResumeNext(new Func1<Throwable, Observable<StripeTokenResponse>>() {

            @Override
            public Observable<StripeTokenResponse> call(Throwable throwable) {
                if (!(throwable instanceof HttpException)) {
                    return Observable.error(throwable);
                }
                return Observable.error(RxErrorConverter.getThrowableForStripeApiError(StripeApi.this.retrofit, (HttpException) throwable));
            }
        });
    }

    public Observable<StripeFileUploadResponse> postFileToStripe(@NonNull String uriString, @NonNull String token) {
        RequestBody purpose = RequestBody.create(MediaType.parse("text/plain"), IDENTITY_DOCUMENT);
        MediaType fileType = MediaType.parse("multipart/form-data");
        File file = new File(uriString);
        RequestBody fileBody;
        try {
            // The photo is decoded and resized first, and a null bitmap ends the call with an
            // UploadPhotoException observable before any request is made.
            Bitmap photo = BitmapUtils.decodeAndResizeFile(file);
            if (photo == null) {
                return Observable.error(new UploadPhotoException("no photo saved"));
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encodes the resized bitmap as JPEG at quality 100; if compress reports failure,
            // the original file is sent unmodified instead.
            fileBody = photo.compress(Bitmap.CompressFormat.JPEG, 100, stream) ? RequestBody.create(fileType, stream.toByteArray()) : RequestBody.create(fileType, file);
            stream.close();
        } catch (IOException e) {
            // An IOException while decoding or closing the stream falls back to uploading the raw
            // file, after the exception is logged.
            fileBody = RequestBody.create(fileType, file);
            e.printStackTrace();
            DDLogger.recordThrowable(TAG, e);
        }
        // The caller's token authorizes the upload as a Bearer header, separate from the
        // publishable key used for tokens.
        return this.uploadFileService.postFileToStripe(String.format("Bearer %s", token), purpose, fileBody);
    }
}
