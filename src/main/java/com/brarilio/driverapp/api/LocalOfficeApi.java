/*
 * Queries local offices near a coordinate: the public method builds a query map and passes it to a
 * private Retrofit interface, returning an RxJava 1 Observable.
 */
package com.brarilio.driverapp.api;

import com.brarilio.driverapp.api.util.ApiUtils;
import com.brarilio.driverapp.models.LocalOffice;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

@Singleton
public class LocalOfficeApi {

    LocalOfficeService service;

    @Inject
    public LocalOfficeApi(Retrofit retrofit) {
        this.service = retrofit.create(LocalOfficeService.class);
    }

    public Observable<List<LocalOffice>> getLocalOfficesNearLocation(double lat, double lng, int limit) {
        // Starts from the map ApiUtils builds for LocalOffice and adds lat, lng and limit to it,
        // so a key of the same name already in that map is overwritten.
        Map<String, Object> params = ApiUtils.createFieldParams(LocalOffice.class);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("limit", limit);
        return service.getLocalOffices(params);
    }

    private interface LocalOfficeService {
        @GET("/v1/dasher_local_offices/")
        Observable<List<LocalOffice>> getLocalOffices(@QueryMap Map<String, Object> params);
    }

}
