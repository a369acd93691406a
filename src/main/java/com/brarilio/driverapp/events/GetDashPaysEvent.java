package com.brarilio.driverapp.events;

import com.brarilio.driverapp.models.DashPay;

import java.util.List;

/**
 * Result of fetching the dasher's pay per dash: the pays on success, the error text otherwise.
 */
public class GetDashPaysEvent extends ApiEvent {
    private List<DashPay> pays;

    public GetDashPaysEvent(final boolean success, final List<DashPay> pays) {
        this.success = success;
        this.pays = pays;
    }

    public GetDashPaysEvent(final boolean success, final String error) {
        this.success = success;
        this.error = error;
    }

    public List<DashPay> getPays() { return this.pays; }
}
