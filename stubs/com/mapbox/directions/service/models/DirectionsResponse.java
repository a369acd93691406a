// Stand-in for com.mapbox.directions.service.models.DirectionsResponse (the old
// mapbox-android-directions, not served): the Mapbox Directions API (v4) answer as Gson reads it,
// a plain data holder of its routes.
package com.mapbox.directions.service.models;

import java.util.List;

public class DirectionsResponse {
    private List<DirectionsRoute> routes;

    public DirectionsResponse() {
    }

    public DirectionsResponse(List<DirectionsRoute> routes) {
        this.routes = routes;
    }

    public List<DirectionsRoute> getRoutes() {
        return routes;
    }
}
