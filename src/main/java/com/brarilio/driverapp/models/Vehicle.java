/*
 * Gson-mapped vehicle with make, model and year as text and a nested type; the constants give
 * numeric vehicle type ids, which skip 7 to 9.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class Vehicle {

    public static final int VEHICLE_TYPE_CAR = 1;
    public static final int VEHICLE_TYPE_MOTORCYCLE = 2;
    public static final int VEHICLE_TYPE_BIKE = 3;
    public static final int VEHICLE_TYPE_SCOOTER = 4;
    public static final int VEHICLE_TYPE_WALK = 5;
    public static final int VEHICLE_TYPE_PMD = 6;
    public static final int VEHICLE_TYPE_ELECTRIC_BIKE = 10;
    public static final int VEHICLE_TYPE_PIZZA_BIKE = 11;
    public static final int VEHICLE_TYPE_ZIPPY_SCOOTER = 12;

    @SerializedName("id")
    public int id;

    @SerializedName("make")
    public String make;

    @SerializedName("model")
    public String model;

    @SerializedName("year")
    public String year;

    @SerializedName("vehicle_type")
    public VehicleType vehicleType;

    /**
     * Returns the type's friendly name, or an empty string when no type is set; the friendly name
     * itself may still be null.
     */
    public String getVehicleTypeName() {
        if (vehicleType == null) {
            return "";
        }
        return vehicleType.friendlyName;
    }
}
