/*
 * Hosts EditDashFragment for the dash id passed in the launch intent, and finishes with an error
 * toast when the id is missing or empty. Clicking a delivery in the fragment opens its order
 * detail screen. Back navigation pops the fragment back stack and refreshes the fragment left on
 * top, or hands off to the last-fragment handler when the stack is empty.
 */
package com.brarilio.driverapp.ui.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailActivity;
import com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.EarlyAssignOrderDetailPresenter;

public class EditDashActivity extends AbstractToolbarActivity implements EditDashFragment.OnItemClickedListener {
    public static final String INTENT_DASH_ID = "intent-dash-id";
    /**
     * Id of the last delivery clicked, set in onItemClicked.
     */
    private String deliveryId;
    private @Nullable
    String dashID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        dashID = getIntent().getExtras().getString(INTENT_DASH_ID);
        if (TextUtils.isEmpty(dashID)) {
            Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // The fragment is added only on a fresh start; on recreation the fragment manager
            // restores it, and adding again would stack a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, EditDashFragment.newInstance(dashID))
                        .commit();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events reach this activity only
        // while it is started.
        mainThreadEventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainThreadEventBus.unregister(this);
    }

    @Override
    public void onItemClicked(Delivery delivery) {
        deliveryId = delivery.id;
        startActivity(EarlyAssignOrderDetailActivity.makeIntent(this, deliveryId, EarlyAssignOrderDetailPresenter.DELETE));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        if (count < 1) {
            onBackPressedOnLastFragment();
        } else {
            // The pop runs immediately so findFragmentById returns the fragment now on top, which
            // is then cast to BaseDasherFragment and refreshed; any fragment placed in
            // R.id.fragment must extend that class.
            getSupportFragmentManager().popBackStackImmediate();

            BaseDasherFragment fragment = (BaseDasherFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
            fragment.updateView();
        }
    }
}
