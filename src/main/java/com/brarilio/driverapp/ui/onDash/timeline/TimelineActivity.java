/*
 * Hosts TimelineFragment under a toolbar with a close icon, and keeps the toolbar subtitle at the
 * count of TaskManager's active deliveries. The subtitle is refreshed on every resume and after
 * each successful GetAllDeliveriesEvent. A successful check-out PatchDashEvent sends the user to
 * MainActivity on a cleared task. Both event handlers run only while the activity is registered on
 * the bus, between onResume and onPause.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class TimelineActivity extends AbstractToolbarActivity {

    @Inject
    TaskManager taskManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    // Lifecycle events //
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate. The injected fields are first used in onResume.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_clear);
        }

        setTitle(R.string.title_activity_timeline);

        TimelineFragment fragment = new TimelineFragment();
        replaceFragment(fragment);

        BILogger.recordShowTimeline();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainThreadEventBus.register(this);

        updateActionBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    ////////////////////////
    // Event subscribers //
    ////////////////////////

    @Subscribe
    public void onDashChange(PatchDashEvent event) {
        // Failed patches, and any patch type other than check-out, are ignored.
        if (event.isSuccess) {
            // patch type 2 ends the dash
            if (event.patchType == PatchDashEvent.CHECK_OUT) {
                Intent intent = new Intent(this, MainActivity.class);
                // These flags start MainActivity on a cleared task, finishing this activity and
                // the ones below it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //use this flag make sure the back button doesn't go to old activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
         }
    }

    @Subscribe
    public void onDeliveriesChanged(GetAllDeliveriesEvent event) {
        // Only a successful fetch refreshes the subtitle. A failure keeps the old count.
        if (event.isSuccess) {
            updateActionBar();
        }
    }


    ///////////////////////////
    // UI interactions //
    //////////////////////////

    // helper to set the action bar subtitle
    private void updateActionBar() {
        // Does nothing when there is no support action bar. For example, with 2 active deliveries
        // the plural form for 2 is filled with 2. The result is formatted again with the count,
        // which leaves it unchanged when no specifier remains. An empty list clears the subtitle.
        if (getSupportActionBar() != null) {
            List<Delivery> deliveries = taskManager.getActiveDeliveries();
            if (deliveries.size() != 0) {
                String subtitleStr = String.format(getResources().getQuantityString(R.plurals.order_count, deliveries.size()), deliveries.size());
                getSupportActionBar().setSubtitle(String.format(subtitleStr, taskManager.getActiveDeliveries().size()));
            } else {
                getSupportActionBar().setSubtitle(null);
            }
        }
    }
}
