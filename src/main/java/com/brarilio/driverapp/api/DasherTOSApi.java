/*
 * Wraps two terms-of-service endpoints for the current dasher: one fetches the latest terms, and
 * the other accepts a terms version by its id. Both return RxJava 1 Singles, and neither path has
 * a leading slash, so Retrofit appends them to the base URL's path.
 */
package com.brarilio.driverapp.api;

import com.brarilio.driverapp.models.DasherTermsOfService;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public class DasherTOSApi {
    public DasherTOSService service;

    @Inject
    public DasherTOSApi(Retrofit retrofit) {
        this.service = retrofit.create(DasherTOSService.class);
    }

    private interface DasherTOSService {

        @GET("v1/dashers/me/terms_of_service/latest/")
        Single<DasherTermsOfService> getLatestTermsOfService();

        @POST("v1/dashers/me/terms_of_service/{version_id}/")
        Single<DasherTermsOfService> acceptTermsOfService(@Path("version_id") String versionId);
    }

    public Single<DasherTermsOfService> getLatestTermsOfService() {
        return service.getLatestTermsOfService();
    }

    public Single<DasherTermsOfService> acceptTermsOfService(@Path("version_id") String versionId) {
        return service.acceptTermsOfService(versionId);
    }
}
