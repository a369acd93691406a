/*
 * A ReferralRow variant that holds the ReferralDetails passed to its constructor in a public
 * field.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import com.brarilio.driverapp.models.ReferralDetails;

public class ReferralHeaderRow implements ReferralRow {
    public ReferralDetails referralDetails;

    public ReferralHeaderRow(ReferralDetails deets) {
        this.referralDetails = deets;
    }
}
