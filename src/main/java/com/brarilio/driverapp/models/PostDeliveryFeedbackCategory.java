package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback category read from JSON. Only nameToShow maps from a differently named key.
 */
public class PostDeliveryFeedbackCategory {

    public int id;

    /**
     * Name of the category.
     */
    public String name;

    /**
     * Name of the category that displays on the screen.
     */
    @SerializedName("friendly_name")
    public String nameToShow;

    /**
     * The category group the category belongs to
     */
    public String group;
}
