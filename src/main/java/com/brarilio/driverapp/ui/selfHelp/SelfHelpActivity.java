/*
 * Hosts the self-help screen as a toolbar activity. After injection it reads the dash state from
 * the launching intent, takes the current task from the task manager, and shows either a task
 * picker for the multiple-deliveries state or a sectioned self-help fragment. The options menu
 * hides the contact-support and self-help entries. A back press from the unassign-reasons screen
 * is logged as a cancelled unassign before normal back handling.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.ui.selfHelp.unassignDialog.UnassignReasonsFragment;
import com.brarilio.driverapp.util.BILogger;

import javax.inject.Inject;

public class SelfHelpActivity extends AbstractToolbarActivity {

    public static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";
    public static final String EXTRA_TITLE_ID = "EXTRA_TITLE_ID";
    public static final String EXTRA_DASH_STATE = "EXTRA_DASH_STATE";

    /**
     * The Constant INVALID_TASK_ID.
     */
    public static final long INVALID_TASK_ID = -1;

    private static final String TAG = "SelfHelpActivity";

    @Inject
    PapertrailManager papertrailManager;

    @Nullable
    private Task task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the intent is read, because the else branch below logs
        // through papertrailManager.
        DoorDashApp.getInstance()
                .getAppComponent()
                .inject(this);

        setTitle(R.string.title_activity_self_help);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_clear);

        DashState dashState = DashState.DASH_STATE_INACTIVE;

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, getSerializableExtra returns null and replaces the inactive
            // default. Null does not equal the multiple-deliveries state, so newInstance(null,
            // task) is called on the sectioned fragment.
            dashState = (DashState) intent.getSerializableExtra(EXTRA_DASH_STATE);
            task = taskManager.getCurrentTask();
        } else {
            papertrailManager.logError(TAG + ": Unable to get intent.");
        }

        BaseDasherFragment currentFragment = (dashState == DashState.DASH_SELF_HELP_STATE_MULTIPLE_DELIVERIES)
                ? TaskPickerFragment.newInstance()
                : SectionedSelfHelpFragment.newInstance(dashState, task);

        replaceFragment(currentFragment);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Both items are found by id, so the menu built by the superclass must contain them;
        // otherwise findItem returns null and setVisible throws.
        MenuItem menuItemContactSupport = menu.findItem(R.id.action_contact_support);
        menuItemContactSupport.setVisible(false);

        MenuItem menuItemSelfHelp = menu.findItem(R.id.action_self_help);
        menuItemSelfHelp.setVisible(false);

        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragmentOnTop();
        // The cancel event is logged only when onCreate loaded a task and the top fragment is
        // UnassignReasonsFragment; super.onBackPressed runs in every case.
        if (task != null && currentFragment != null) {
            if (currentFragment instanceof UnassignReasonsFragment) {
                BILogger.cancelUnassign(task.getDelivery().id);
            }
        }

        super.onBackPressed();
    }
}
