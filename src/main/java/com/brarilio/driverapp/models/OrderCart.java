/*
 * Holds the order cart fields Gson reads from JSON: the tip amount, the minimum age requirement
 * and whether the cart contains alcohol.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

@ResourceModel
public class OrderCart {

    @SerializedName("tip_amount")
    public int tipAmount;

    @SerializedName("min_age_requirement")
    public int minAgeRequirement;

    @SerializedName("contains_alcohol")
    public boolean containsAlcohol;
}
