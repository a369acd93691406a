package com.brarilio.driverapp.ui.referrals;

import android.os.Bundle;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.util.BILogger;

/**
 * Stand-alone referral screen for places outside the main screen's drawer, such as the
 * announcements list. It shows the same ReferralFragment as the drawer's referral item.
 */
public class ReferralActivity extends AbstractToolbarActivity {

    private static final String REFERRAL_UTM_MEDIUM = "announcements";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.referral_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Logged once per opening, not again when the activity is re-created.
        if (savedInstanceState == null) {
            BILogger.announcementsReferral(REFERRAL_UTM_MEDIUM);
        }
        replaceFragment(ReferralFragment.newInstance(REFERRAL_UTM_MEDIUM));
    }
}
