/*
 * Wraps the job id that Gson reads from the job_id key.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class CardStatusJob {
    @SerializedName("job_id")
    public String jobId;
}
