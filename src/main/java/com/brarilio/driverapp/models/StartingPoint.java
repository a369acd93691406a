/*
 * Gson-mapped delivery starting point with polyline, submarket, per-vehicle availability and
 * health status, plus static helpers that turn sets of points into JSON and back. Equality and
 * hashing use only the id, so set operations such as pruning treat two points with the same id as
 * one point.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.Nullable;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@ResourceModel
public class StartingPoint {

    public static final String BUSYNESS_AVAILABLE = "available";
    public static final String BUSYNESS_VERY_BUSY = "very_busy";
    public static final String BUSYNESS_BUSY = "busy";
    public static final String BUSYNESS_FULL = "full";

    /**
     * Captured generic type so Gson builds a HashSet of StartingPoint elements rather than of
     * plain maps.
     */
    private static Type hashSetType = new TypeToken<HashSet<StartingPoint>>() {
    }.getType();
    private static Type arrayListType = new TypeToken<ArrayList<StartingPoint>>() {
    }.getType();

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("encoded_polyline")
    public List<String> encodedPolyline;

    @SerializedName("current_dash_availability")
    public List<VehicleAvailability> currentDashAvailability;

    @SerializedName("submarket")
    public String submarketId;

    @SerializedName("current_health_status")
    @Nullable
    public Integer currentHealthStatus;

    public String adjustedBusyness;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static String serializeHashSetOfStartingPoints(HashSet<StartingPoint> startingPoints) {
        return new Gson().toJson(startingPoints, hashSetType);
    }

    public static HashSet<StartingPoint> convertJSONStringToHashSetOfStartingPoints(String jsonString) {
        // A null string gives an empty set without reaching Gson.
        if((jsonString == null)) return new HashSet<>();
        return new Gson().fromJson(jsonString, hashSetType);
    }

    public static HashSet<StartingPoint> prunedStartingPoints(HashSet<StartingPoint> startingPoints, HashSet<StartingPoint> zoneIdsToRemove) {
        // Mutates and returns the passed set; removal matches through equals and hashCode, so the
        // second set only needs points with the right ids.
        startingPoints.removeAll(zoneIdsToRemove);
        return startingPoints;
    }

    /**
     * A null status counts as not busy.
     */
    public boolean isBusy() {
        // health status 2 marks a busy starting point
        return currentHealthStatus != null && (currentHealthStatus == 2);
    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of the id, so id 42 hashes like the string "42".
        String uniqueStr = new StringBuffer().append(id).toString();
        return uniqueStr.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires the exact same class, so subclass instances are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StartingPoint other = (StartingPoint) obj;
        return hashCode() == other.hashCode();
    }

    /**
     * Per-vehicle-type availability figure and busyness label; being a non-static inner class,
     * creating one directly needs an enclosing StartingPoint.
     */
    @ResourceModel
    public class VehicleAvailability {
        @SerializedName("vehicle_type")
        public int vehicleTypeId;

        @SerializedName("availability")
        public float availability;

        @SerializedName("busyness")
        public String busyness;

        public VehicleAvailability(int vehicleTypeId, float availability, String busyness) {
            this.vehicleTypeId = vehicleTypeId;
            this.availability = availability;
            this.busyness = busyness;
        }
    }
}
