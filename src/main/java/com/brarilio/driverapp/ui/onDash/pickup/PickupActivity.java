/*
 * Hosts the pickup screen for one delivery. makeIntent packs the delivery id and a flag that
 * decides whether back and up navigation go to the main activity or just close this screen.
 * onCreate reads both and adds a PickupFragment only on first creation. The options menu combines
 * two menu resources and handles the up and timeline items.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;

public class PickupActivity extends AbstractToolbarActivity {

    /**
     * The keys are private, so intents for this screen have to be built with makeIntent.
     */
    private static final String EXTRA_DELIVERY_ID = "extra-delivery-id";
    private static final String EXTRA_BACK_BUTTON_OVERRIDE = "extra-back-button-override";

    private String deliveryId;
    private boolean shouldBackButtonGoToMainActivity;

    public static Intent makeIntent(@NonNull Context context, @NonNull String deliveryId, boolean shouldBackButtonGoToMainActivity) {
        Intent intent = new Intent(context, PickupActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ID, deliveryId);
        intent.putExtra(EXTRA_BACK_BUTTON_OVERRIDE, shouldBackButtonGoToMainActivity);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        deliveryId = getIntent().getStringExtra(EXTRA_DELIVERY_ID);
        // The flag defaults to false when the extra is absent, which makes back and up simply
        // finish.
        shouldBackButtonGoToMainActivity = getIntent().getBooleanExtra(EXTRA_BACK_BUTTON_OVERRIDE, false);

        // On recreation the fragment restored by the framework is kept instead of a fresh one
        // being added.
        if (savedInstanceState == null) {
            replaceFragment(PickupFragment.newInstance(deliveryId));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same menu, self-help first.
        getMenuInflater().inflate(R.menu.menu_self_help, menu);
        getMenuInflater().inflate(R.menu.menu_on_a_dash_v2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation follows the same flag as the back button and returns true to consume the
        // event.
        if (id == android.R.id.home) {
            if (shouldBackButtonGoToMainActivity) {
                intentToMainActivity();
            } else {
                finish();
            }
            return true;
        } else if (id == R.id.action_timeline) {
            startActivity(new Intent(this, TimelineActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the flag chooses between launching the main
        // activity and finishing.
        super.onBackPressed();
        if (shouldBackButtonGoToMainActivity) {
            intentToMainActivity();
        } else {
            finish();
        }
    }

    private void intentToMainActivity() {
        // NEW_TASK combined with CLEAR_TASK clears the existing task so that the main activity
        // starts as its new root.
        startActivity(new Intent(PickupActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

}
