/*
 * Gson-mapped restaurant resource with id, name, owning business, and flags for being error prone
 * and whether the dasher is notified for pickup.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class Restaurant {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("business")
    public Business business;

    @SerializedName("is_error_prone")
    public boolean isErrorProne;

    @SerializedName("should_notify_dasher_for_pickup")
    public boolean shouldNotifyDasherForPickup;
}
