package com.brarilio.driverapp.ui.referrals.adapters;

/**
 * Summary row data: earnings are in hundredths, and deliveryCount counts completed referrals.
 */
public class ReferralInviteStats implements ReferralRow {

    public int earnings;
    public int deliveryCount;

    public ReferralInviteStats(final int earnings, final int deliveryCount){
        this.earnings = earnings;
        this.deliveryCount = deliveryCount;
    }
}
