/*
 * Gson model of an item extra, holding its sort id and its title.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class ItemExtra {
    @SerializedName("sort_id")
    public int sortID;

    @SerializedName("title")
    public String title;
}
