package com.brarilio.driverapp.ui.referrals.adapters;

import com.brarilio.driverapp.models.Referral;

/**
 * Row holding one Referral, shown by ReferralInviteViewHolder.
 */
public class ReferralInviteRow implements ReferralRow {

    public Referral referral;

    public ReferralInviteRow(final Referral referral){
        this.referral = referral;
    }
}
