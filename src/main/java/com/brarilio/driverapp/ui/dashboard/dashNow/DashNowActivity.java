/*
 * Chooses which screen to host for starting a dash, based on the starting point id in the
 * launching intent and on the current dash state. onCreate injects the managers first, then places
 * either DashNowFragment or StartingPointPickerFragment in the R.id.fragment container.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import javax.inject.Inject;

public class DashNowActivity extends AbstractToolbarActivity {
    public static final String EXTRA_STARTING_POINT_ID = "EXTRA_STARTING_POINT_ID";
    public static final int INVALID_STARTING_POINT_ID = -1;

    @Inject
    DashManager dashManager;
    @Inject
    TimeSlotManager timeSlotManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the manager calls below, which read these injected fields.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(R.string.title_activity_dash_now);

        // A missing extra yields -1, and getImminentTimeSlot is still called with that value.
        int startingPointId = getIntent().getIntExtra(EXTRA_STARTING_POINT_ID, INVALID_STARTING_POINT_ID);

        BaseDasherFragment fragment;

        TimeSlot imminentTimeSlot = timeSlotManager.getImminentTimeSlot(startingPointId);
        boolean hasDash = dashManager.getImminentOrCurrentDash() != null;

        // With a known starting point that has an imminent time slot, or a dash already under way, go to the dash now screen.
        if ((startingPointId != INVALID_STARTING_POINT_ID && imminentTimeSlot != null) || hasDash) {
            // For example, id -1 with a dash under way still opens this fragment and passes it -1.
            // Id 12 with no imminent slot and no dash opens the picker instead.
            fragment = DashNowFragment.newInstance(startingPointId);
        } else {
            fragment = StartingPointPickerFragment.newInstance();
        }

        // Runs on every onCreate, so the choice is made again each time and replaces whatever
        // fragment the container held.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit();
    }

}
