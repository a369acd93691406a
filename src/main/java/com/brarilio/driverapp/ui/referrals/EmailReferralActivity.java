package com.brarilio.driverapp.ui.referrals;

import android.os.Bundle;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

/**
 * Hosts the e-mail invite screen, opened from the e-mail button of the referral header.
 */
public class EmailReferralActivity extends AbstractToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.email_referral_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        replaceFragment(new EmailReferralFragment());
    }
}
