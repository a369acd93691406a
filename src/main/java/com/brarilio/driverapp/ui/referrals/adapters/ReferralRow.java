package com.brarilio.driverapp.ui.referrals.adapters;

/**
 * Marker type shared by every row kind the adapter lists.
 */
public interface ReferralRow {
}
