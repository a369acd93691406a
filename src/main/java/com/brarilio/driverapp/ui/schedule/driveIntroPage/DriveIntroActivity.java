package com.brarilio.driverapp.ui.schedule.driveIntroPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

/**
 * Hosts DriveIntroFragment, the onboarding page for Dashers selected for drive orders but not yet
 * activated. The toolbar's up arrow closes it.
 */
public class DriveIntroActivity extends AbstractToolbarActivity {

    public static Intent makeIntent(@NonNull Context context) {
        return new Intent(context, DriveIntroActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_toolbar_preassign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.drive_intro_title);
        }

        // replace, not add, so a recreated activity never stacks a second fragment in
        // R.id.fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, DriveIntroFragment.newInstance())
                .commit();
    }
}
