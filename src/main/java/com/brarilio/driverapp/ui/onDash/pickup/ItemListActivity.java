/*
 * Hosts the item list for one delivery. It reads the delivery id extra and looks the delivery up
 * through the injected task manager to set a close-style up icon and the pickup location as the
 * toolbar title. It then shows an item-list fragment for the same id. Injection must come before
 * the lookup.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.Menu;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;

import javax.inject.Inject;

public class ItemListActivity extends AbstractToolbarActivity {

    public static final String EXTRA_DELIVERY_ID = "EXTRA_DELIVERY_ID";

    @Inject TaskManager taskManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before getDelivery below, since taskManager stays null until injection
        // fills it.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        String deliveryId = getIntent().getStringExtra(EXTRA_DELIVERY_ID);
        Delivery delivery = taskManager.getDelivery(deliveryId);

        ActionBar actionBar = getSupportActionBar();
        // If the delivery is not found, the toolbar is left unchanged but the fragment is still
        // added; the fragment itself reports the missing delivery with a toast.
        if (actionBar != null && delivery != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable
                    .ic_clear));
            actionBar.setTitle(delivery.getPickupLocationName());
        }

        // There is no savedInstanceState check here, so the fragment is replaced on every
        // creation, including after recreation.
        replaceFragment(ItemListFragment.newInstance(deliveryId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows a menu with no items.
        return true;
    }
}
