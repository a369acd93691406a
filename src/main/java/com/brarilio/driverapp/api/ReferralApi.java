/*
 * Offers the referral endpoints in two styles: a public Call-based service for posting a referral,
 * and a package-private RxJava 2 service, reached through wrapper methods, for reading referral
 * details and the referral list. Both are created from the same injected Retrofit.
 */
package com.brarilio.driverapp.api;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.models.Referral;
import com.brarilio.driverapp.models.ReferralDetails;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ReferralApi {
    public final ReferralService service;
    private final RxReferralService rxReferralService;

    interface RxReferralService {
        @GET("/v1/dashers/me/referral_detail/")
        Observable<ReferralDetails> getReferralDetails(@Query("utm_medium") String str);

        @GET("/v1/dashers/me/referrals/")
        Observable<List<Referral>> getReferrals();
    }

    public interface ReferralService {
        /**
         * Posts to the same path the list GET reads from; the Retrofit converter turns the map
         * into the request body.
         */
        @POST("/v1/dashers/me/referrals/")
        Call<Object> postReferrals(@Body Map<String, Object> map);
    }

    @Inject
    public ReferralApi(Retrofit retrofit) {
        this.service = retrofit.create(ReferralService.class);
        this.rxReferralService = retrofit.create(RxReferralService.class);
    }

    /**
     * A null utmMedium is allowed, because Retrofit leaves out a query parameter whose value is
     * null.
     */
    public Observable<ReferralDetails> getReferralDetails(@Nullable String utmMedium) {
        return this.rxReferralService.getReferralDetails(utmMedium);
    }

    public Observable<List<Referral>> getReferralList() {
        return this.rxReferralService.getReferrals();
    }
}
