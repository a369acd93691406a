/*
 * Wraps a Retrofit-generated DasherService with two calls: one fetches version information for the
 * driver-android client, and one exchanges a credential map for a JWT token. Both return
 * unexecuted Call objects, which the caller must execute or enqueue.
 */
package com.brarilio.driverapp.api;

import com.brarilio.driverapp.models.Token;
import com.brarilio.driverapp.models.VersionInformation;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class AuthApi {

    public DasherService service;

    @Inject
    public AuthApi(Retrofit retrofit) {
        this.service = retrofit.create(DasherService.class);
    }

    public interface DasherService {

        @GET("/v1/version/?name=driver-android")
        Call<VersionInformation> getVersionInformation();

        @POST("/v2/auth/token/")
        Call<Token> getJWTAuthorizationToken(@Body Map<String, String> dasherCredentials);
    }
}
