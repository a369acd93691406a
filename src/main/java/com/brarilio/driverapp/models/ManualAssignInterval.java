/*
 * Pairs a reason string with a start time, which Gson maps to the JSON keys reason and start_time.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ManualAssignInterval {

    @SerializedName("reason")
    public String reason;
    @SerializedName("start_time")
    public Date startTime;

    public ManualAssignInterval(String reason, Date startTime) {
        this.reason = reason;
        this.startTime = startTime;
    }
}
