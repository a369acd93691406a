package com.brarilio.driverapp.api;

import com.brarilio.driverapp.models.GoogleDirections;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Driving directions from the Google Directions API. The host is a setting (SP_GOOGLE_MAPS_BASE_URL),
 * with Google's as the default. Requests go through a client of their own
 * (PlainRetrofitCreator).
 */
@Singleton
public class GoogleMapsApi {
    public static final String SP_GOOGLE_MAPS_BASE_URL = "SP_GOOGLE_MAPS_BASE_URL";
    private static final String GOOGLE_MAPS_BASE_URL = "https://maps.googleapis.com/";
    private static final String API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    private GoogleMapsService service;

    @Inject
    public GoogleMapsApi() {
    }

    /**
     * Directions for driving from the origin to the destination, leaving now, so the legs carry
     * durations in traffic.
     */
    public Observable<GoogleDirections> getGoogleDirections(double originLatitude,
                                                            double originLongitude,
                                                            double destinationLatitude,
                                                            double destinationLongitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("origin", originLatitude + "," + originLongitude);
        params.put("destination", destinationLatitude + "," + destinationLongitude);
        params.put("mode", "driving");
        params.put("departure_time", "now");
        params.put("key", API_KEY);
        return getService().getDirections(params);
    }

    /**
     * Built on first use, when the settings can be read; the host is read once.
     */
    private synchronized GoogleMapsService getService() {
        if (service == null) {
            service = PlainRetrofitCreator.create(SP_GOOGLE_MAPS_BASE_URL, GOOGLE_MAPS_BASE_URL).create(GoogleMapsService.class);
        }
        return service;
    }

    /**
     * The path is relative, so a base URL with a path of its own keeps it.
     */
    private interface GoogleMapsService {
        @GET("maps/api/directions/json")
        Observable<GoogleDirections> getDirections(@QueryMap Map<String, Object> params);
    }
}
