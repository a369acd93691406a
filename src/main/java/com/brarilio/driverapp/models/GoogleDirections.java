/*
 * Gson model of a directions response, of which only getTotalDurationInSeconds does work. It walks
 * the legs of the first route only, taking each leg's traffic duration when present and its plain
 * duration otherwise. The nested classes are private and reached only through these fields.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GoogleDirections {


    @SerializedName("status") String status;
    @SerializedName("routes") List<Route> routes;
    public int getTotalDurationInSeconds() {
        // Returns -1 when routes is null or empty, to set that apart from a real total.
        if (this.routes == null || this.routes.size() == 0) {
            return -1;
        } else {
            int totalTime = 0;
            // For example, legs of 300 seconds (360 in traffic) and 200 seconds give 360 + 200 =
            // 560.
            for (Leg leg: this.routes.get(0).legs) {
                if (leg.trafficDuration != null) {
                    totalTime += leg.trafficDuration.value;
                } else {
                    // The chosen Measurement's Integer value is unboxed, so the fallback duration
                    // must carry one.
                    totalTime += leg.duration.value;
                }
            }
            return totalTime;
        }
    }

    private class Route {
        @SerializedName("summary") String summary;
        @SerializedName("legs") List<Leg> legs = new ArrayList<Leg>();
    }

    private class Leg {
        @SerializedName("distance") Measurement distance;
        @SerializedName("duration") Measurement duration;
        @SerializedName("duration_in_traffic") Measurement trafficDuration;
        @SerializedName("end_address") String endAddress;
        @SerializedName("start_address") String startAddress;
        @SerializedName("end_location") Location endLocation;
        @SerializedName("start_location") Location startLocation;
        @SerializedName("steps") List<Step> steps = new ArrayList<Step>();

    }
    private class Step {
        @SerializedName("distance") Measurement distance;
        @SerializedName("duration") Measurement duration;
        @SerializedName("end_location") Location endLocation;
        @SerializedName("start_location") Location startLocation;
        @SerializedName("travel_mode") String travelMode;
        @SerializedName("maneuver") String maneuver;
    }
    private class Location {
        @SerializedName("lat") Double lat;
        @SerializedName("lng") Double lng;
    }
    private class Measurement {
        @SerializedName("text") String text;
        @SerializedName("value") Integer value;
    }
}
