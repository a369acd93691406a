/*
 * Gson model of a map hotspot: a time window, a location point, an order count and a heat index.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Hotspot {

    @SerializedName("id")
    public String identifier;

    @SerializedName("start_time")
    public Date startTime;

    @SerializedName("end_time")
    public Date endTime;

    /**
     * Has no annotation, so Gson matches the key "location" by field name.
     */
    public Point location;

    @SerializedName("num_orders")
    public int numOfOrders;

    @SerializedName("heat_index")
    public double heatIndex;

    /**
     * Boxed, so it stays null when no starting point is sent.
     */
    @SerializedName("starting_point")
    public Integer startingPointId;

    public String name;
}
