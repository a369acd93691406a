/*
 * Result of setting the card for a job: that job's id beside the inherited success flag and error.
 */
package com.brarilio.driverapp.events;

public class SetCardEvent extends BaseApiEvent {
    private final String jobId;

    public SetCardEvent(boolean isSuccess, final String jobId, final String error) {
        super(isSuccess, error);
        this.jobId = jobId;
    }

    public String getJobId() { return this.jobId; }
}
