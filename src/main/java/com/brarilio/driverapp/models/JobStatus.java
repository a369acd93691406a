/*
 * Holds two nullable Boolean flags, success and pending, read for a job.
 */
package com.brarilio.driverapp.models;

public class JobStatus {
    public Boolean success;
    public Boolean pending;
}
