/*
 * Holds a Retrofit client that fetches one global variable by name as a raw JsonElement, leaving
 * parsing to the caller.
 */
package com.brarilio.driverapp.api;

import com.google.gson.JsonElement;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

@Singleton
public class GlobalVariableApi {
    public final GlobalVariableService service;

    public interface GlobalVariableService {
        /**
         * Retrofit URL-encodes the name before putting it into this path segment, so special
         * characters stay inside the segment.
         */
        @GET("/v1/globalvars/variables/{global_var_name}/")
        Call<JsonElement> getGlobalVariable(@Path("global_var_name") String str);
    }

    @Inject
    public GlobalVariableApi(Retrofit retrofit) {
        this.service = retrofit.create(GlobalVariableService.class);
    }
}
