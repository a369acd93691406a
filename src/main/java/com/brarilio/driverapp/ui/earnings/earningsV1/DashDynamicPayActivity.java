/*
 * Shows the per-delivery pay breakdown for one dash. Callers build the intent with makeIntent, and
 * onCreate unpacks the DashPay parcelable and adds a DashDynamicPayDeliveriesFragment built from
 * it, under an untitled toolbar with an Up button.
 */
package com.brarilio.driverapp.ui.earnings.earningsV1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;

import butterknife.ButterKnife;

import com.brarilio.driverapp.models.DashPay;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

public class DashDynamicPayActivity extends AbstractToolbarActivity {

    private static final String EXTRA_DASH_PAY = "extra_dash_pay";

    public static Intent makeIntent(@NonNull Context context, @NonNull DashPay dashPay) {
        Intent intent = new Intent(context, DashDynamicPayActivity.class);
        intent.putExtra(EXTRA_DASH_PAY, dashPay);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the setup is
        // skipped in that case.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }

        // A missing extra passes null through to the fragment, whose onCreate then throws
        // IllegalArgumentException.
        this.addFragment(DashDynamicPayDeliveriesFragment.newInstance((DashPay) getIntent().getParcelableExtra(EXTRA_DASH_PAY)));
    }
}
