/*
 * Turns referral details and a referral list into the adapter's ordered rows. The header always
 * comes first. An empty list adds one placeholder row. Otherwise an optional stats row follows,
 * then one invite row for each referral in input order.
 */
package com.brarilio.driverapp.ui.referrals.adapters;

import com.brarilio.driverapp.models.Referral;
import com.brarilio.driverapp.models.ReferralDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReferralRowCalculator {

    @Inject
    public ReferralRowCalculator() {}

    public List<ReferralRow> calculateReferralRows(
            final ReferralDetails referralDetails,
            final List<Referral> referrals) {

        List<ReferralRow> referralRows = new ArrayList<>();
        referralRows.add(new ReferralHeaderRow(referralDetails));

        // referrals must not be null. A non-empty list never gets the placeholder row.
        if (referrals.isEmpty()) {
            referralRows.add(new EmptyInvitesRow(referralDetails));

        } else {

            ReferralRow referralStatsRow = (getStatsRow(referrals));
            if (referralStatsRow != null) {
                referralRows.add(referralStatsRow);
            }

            for (Referral referral : referrals) {
                referralRows.add(new ReferralInviteRow(referral));
            }
        }

        return referralRows;
    }

    /**
     * Sums referrerBonus over completed referrals only. For example, three referrals with two
     * completed at bonuses 5000 and 0 give ReferralInviteStats(5000, 2). Earnings rise only
     * alongside the count, so the row is returned exactly when at least one referral is completed,
     * and null otherwise.
     */
    private ReferralRow getStatsRow(List<Referral> referrals) {

        int completedReferralCount = 0;
        int totalEarnings = 0;

        for (Referral referral: referrals) {
            if (referral.completedAt != null){
                completedReferralCount++;
                totalEarnings += referral.referrerBonus;
            }
        }

        if (totalEarnings != 0 || completedReferralCount != 0) {
            return new ReferralInviteStats(totalEarnings, completedReferralCount);
        }

        return null;
    }
}
