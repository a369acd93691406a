/*
 * Outcome of a card status request: the returned job status together with the inherited success
 * flag and error.
 */
package com.brarilio.driverapp.events;

import com.brarilio.driverapp.models.JobStatus;

public class CardStatusEvent extends BaseApiEvent {
    private final JobStatus jobStatus;

    public CardStatusEvent(boolean isSuccess, final JobStatus jobStatus, final String error) {
        super(isSuccess, error);
        this.jobStatus = jobStatus;
    }

    public JobStatus getJobStatus() { return this.jobStatus; }
}
