/*
 * Result of a job pays request; it extends ApiEvent and sets the inherited success and error
 * fields directly rather than through a super constructor.
 */
package com.brarilio.driverapp.events;

import com.brarilio.driverapp.models.JobPay;

import java.util.List;

public class GetJobPaysEvent extends ApiEvent {
    private List<JobPay> jobPays;

    public GetJobPaysEvent(final boolean success, final List<JobPay> jobPays, final String error) {
        this.success = success;
        this.error = error;
        this.jobPays = jobPays;
    }

    public List<JobPay> getJobPays() { return this.jobPays; }
}
