/*
 * Wraps a Retrofit-generated client that fetches the experiment list; its path starts with a
 * slash, so it resolves against the injected Retrofit's base URL.
 */
package com.brarilio.driverapp.api;

import com.brarilio.driverapp.models.Experiment;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

public class ExperimentApi {

    public final ExperimentService service;

    @Inject
    public ExperimentApi(Retrofit retrofit) {
        this.service = retrofit.create(ExperimentService.class);
    }

    public interface ExperimentService {
        /**
         * The target query is fixed in the path, so every call requests the same target.
         */
        @GET("/v2/experiments/?target=dasher")
        Call<List<Experiment>> getExperiments();
    }
}
