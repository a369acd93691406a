package com.brarilio.driverapp.api;

import android.support.annotation.NonNull;

import com.mapbox.directions.service.models.DirectionsResponse;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Driving directions from the Mapbox Directions API (v4), parsed into DirectionsResponse: routes,
 * each with its distance in meters and a GeoJSON line of [longitude, latitude] points. The host
 * is a setting (SP_MAPBOX_BASE_URL), with Mapbox's as the default. Requests go through a client
 * of their own (PlainRetrofitCreator).
 */
@Singleton
public class MapboxApi {
    public static final String SP_MAPBOX_BASE_URL = "SP_MAPBOX_BASE_URL";
    private static final String MAPBOX_BASE_URL = "https://api.mapbox.com/";
    private static final String ACCESS_TOKEN = "YOUR_MAPBOX_ACCESS_TOKEN";
    private static final String PROFILE_DRIVING = "mapbox.driving";
    private static final String GEOMETRY_GEOJSON = "geojson";

    private MapboxService service;

    @Inject
    public MapboxApi() {
    }

    /**
     * Directions through the points of the route, in order; at least two points are needed.
     */
    public Observable<DirectionsResponse> getDirections(@NonNull List<LatLng> route) {
        // Mapbox takes "longitude,latitude" pairs joined with ";".
        StringBuilder waypoints = new StringBuilder();
        for (LatLng point : route) {
            if (waypoints.length() > 0) {
                waypoints.append(';');
            }
            waypoints.append(point.getLongitude()).append(',').append(point.getLatitude());
        }
        return getService().getDirections(PROFILE_DRIVING, waypoints.toString(), ACCESS_TOKEN, GEOMETRY_GEOJSON, false);
    }

    /**
     * Built on first use, when the settings can be read; the host is read once.
     */
    private synchronized MapboxService getService() {
        if (service == null) {
            service = PlainRetrofitCreator.create(SP_MAPBOX_BASE_URL, MAPBOX_BASE_URL).create(MapboxService.class);
        }
        return service;
    }

    /**
     * The path is relative, so a base URL with a path of its own keeps it.
     */
    private interface MapboxService {
        @GET("v4/directions/{profile}/{waypoints}.json")
        Observable<DirectionsResponse> getDirections(@Path("profile") String profile,
                                                     @Path(value = "waypoints", encoded = true) String waypoints,
                                                     @Query("access_token") String accessToken,
                                                     @Query("geometry") String geometry,
                                                     @Query("alternatives") boolean alternatives);
    }
}
