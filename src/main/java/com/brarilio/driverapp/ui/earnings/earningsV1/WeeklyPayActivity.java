package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.brarilio.driverapp.ui.AbstractToolbarActivity;

/**
 * Hosts WeeklyPayFragment for the week that EarningsFragment picked. The month and week indices
 * arrive as int extras under the keys EarningsFragment.clickWeeklyPayDetails writes.
 */
public class WeeklyPayActivity extends AbstractToolbarActivity {

    private static final String EXTRA_PAY_MONTH_INDEX = "pay-month-index-key";
    private static final String EXTRA_PAY_WEEK_INDEX = "pay-week-index-key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The fragment's summary header names the week, so the title stays blank.
            actionBar.setTitle("");
        }

        // The fragment is added once; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            int monthIndex = getIntent().getIntExtra(EXTRA_PAY_MONTH_INDEX, 0);
            int weekIndex = getIntent().getIntExtra(EXTRA_PAY_WEEK_INDEX, 0);
            addFragment(WeeklyPayFragment.newInstance(monthIndex, weekIndex));
        }
    }
}
