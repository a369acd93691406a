/*
 * Result of marking a job's card as lost: the job id together with the inherited success flag and
 * error.
 */
package com.brarilio.driverapp.events;

public class MarkCardLostEvent extends BaseApiEvent {
    private final String jobId;

    public MarkCardLostEvent(boolean isSuccess, final String jobId, final String error) {
        super(isSuccess, error);
        this.jobId = jobId;
    }

    public String getJobId() { return this.jobId; }
}
