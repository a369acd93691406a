/*
 * Holds a milestone read by Gson: its name, description, image URL, whether the app displays it, a
 * threshold and a lifetime delivery count.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

// Represents a milestone
public class Milestone {
    @SerializedName("name")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("display_in_app")
    public boolean displayInApp;
    @SerializedName("threshold")
    public int threshold;
    @SerializedName("num_lifetime_deliveries")
    public int numDeliveriesBeforeDash;
}
