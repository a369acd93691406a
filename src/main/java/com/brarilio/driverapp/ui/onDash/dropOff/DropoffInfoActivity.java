/*
 * Hosts DropoffFragment for one delivery whose id travels in the launching intent. makeIntent
 * stores the id, and onCreate adds the fragment for that id on a fresh start. The toolbar menu
 * offers help and a timeline. Both the up arrow and the back button go to the main activity
 * instead of the previous screen.
 */
package com.brarilio.driverapp.ui.onDash.dropOff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.brarilio.driverapp.util.BILogger;

public class DropoffInfoActivity extends AbstractToolbarActivity {

    /**
     * Key shared by makeIntent and by the reads in onCreate and onOptionsItemSelected.
     */
    private static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";

    /**
     * Make an intent to this activity
     */
    public static Intent makeIntent(
            Context context,
            String deliveryId) {

        Intent buildIntent = new Intent(context, DropoffInfoActivity.class);
        buildIntent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        return buildIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(DropoffFragment.newInstance(getIntent().getStringExtra(EXTRA_DELIVERY_ID)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_self_help, menu);
        getMenuInflater().inflate(R.menu.menu_on_a_dash_v2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_timeline) {
            Intent intent = new Intent(this, TimelineActivity.class);
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.action_self_help) {
            // Only logs the tap with the delivery id, then falls through to super, which decides
            // whether the item counts as handled.
            BILogger.tapHelpOnDropoffScreen(getIntent().getStringExtra(EXTRA_DELIVERY_ID));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        goToMainActivity(null);
    }
}
