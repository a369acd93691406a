/*
 * Gson model that reads only the "id" key of a response.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class DeliveryId {
    @SerializedName("id")
    public String id;

    public DeliveryId() {
    }

    public String getId() {
        return id;
    }
}
