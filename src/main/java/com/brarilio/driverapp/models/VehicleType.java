/*
 * Gson-mapped vehicle type: numeric id, name, and the friendly name Vehicle.getVehicleTypeName
 * returns.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class VehicleType {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("friendly_name")
    public String friendlyName;

}
