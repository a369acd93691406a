/*
 * Pairs a vehicle id with its VehicleType, read by Gson.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class DashVehicle {
    public String id;
    @SerializedName("vehicle_type")
    public VehicleType vehicleType;
}
