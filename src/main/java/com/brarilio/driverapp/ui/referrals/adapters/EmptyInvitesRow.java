/*
 * A ReferralRow variant that holds the ReferralDetails passed to its constructor, which may be
 * null.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import com.brarilio.driverapp.models.ReferralDetails;

public class EmptyInvitesRow implements ReferralRow {
    public ReferralDetails referralDetails;

    public EmptyInvitesRow(ReferralDetails deets) {
        this.referralDetails = deets;
    }
}
