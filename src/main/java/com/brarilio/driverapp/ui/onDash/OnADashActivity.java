/*
 * Runs the on-a-dash flow. On each resume and after each successful patch or fetch event, it reads
 * the current task from TaskManager and the dash state from DashManager. It then either swaps in a
 * matching fragment or starts another activity (pickup, drop-off, summary or main). Otto events
 * from the main-thread bus arrive only between onResume and onPause, and failed events show the
 * error in a toast. The last chosen state and task id are kept so that repeated passes do not
 * rebuild the same screen. The hot spot dialog shows on hotspot updates only while looking for
 * deliveries and only if more than an hour has passed since its stored last display time.
 */
package com.brarilio.driverapp.ui.onDash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.events.dasher.GetAllHotspotsEvent;
import com.brarilio.driverapp.events.delivery.GetAllDeliveriesEvent;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.jobs.ForceAssignDeliveryToDasher;
import com.brarilio.driverapp.jobs.dash.CheckoutDashJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.HotspotManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.ui.onDash.dropOff.DropoffInfoActivity;
import com.brarilio.driverapp.ui.onDash.goToHotSpot.GoToHotSpotDialog;
import com.brarilio.driverapp.ui.onDash.inTransit.OnAOrderFragment;
import com.brarilio.driverapp.ui.onDash.lookingForOrder.LookingForOrdersFragment;
import com.brarilio.driverapp.ui.onDash.pause.LimitPauseFragment;
import com.brarilio.driverapp.ui.onDash.pause.PauseFragment;
import com.brarilio.driverapp.ui.onDash.pickup.PickupActivity;
import com.brarilio.driverapp.ui.onDash.pickup.batchedPickup.BatchedPickupFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashEndFragment;
import com.brarilio.driverapp.ui.onDash.postDash.DashSummaryActivity;
import com.brarilio.driverapp.ui.onDash.timeline.TimelineActivity;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Top level activity for On a Dash feature
 */
@SuppressWarnings("FieldCanBeLocal")
public class OnADashActivity extends AbstractToolbarActivity implements DashEndFragment.DashEndFragmentInterface {

    /**
     * Sentinel for previousTaskId meaning no task was shown; updateContent's duplicate check
     * compares against it when getCurrentTask returns null.
     */
    private static final int UNKNOWN_TASK_ID = -1;

    /**
     * Starting point ids compared as plain ints; INSTANT_PICK_UP_MARKETS groups all four of them.
     */
    private static final int SP_ID_PALO_ALTO = 82;
    private static final int SP_ID_SAN_FRANCISCO = 453;
    private static final int SP_ID_SAN_JOSE = 68;
    private static final int SP_ID_SAN_MATEO = 9;

    private final static List<Integer> INSTANT_PICK_UP_MARKETS = Arrays.asList(SP_ID_PALO_ALTO, SP_ID_SAN_JOSE, SP_ID_SAN_MATEO, SP_ID_SAN_FRANCISCO);

    /**
     * 60 * 60 * 1000 ms; lastDisplayTimeTest compares the time since the hot spot dialog was last
     * shown against it.
     */
    private static final long HOUR_IN_MILLIS = 3600000L;

    /**
     * Reassigned at the start of every updateContent pass and may be null; the timeline menu item
     * logs whatever value it last held.
     */
    private Task currentTask;

    /**
     * Together with previousTaskId this records the screen last chosen by updateContent, and
     * shouldShowGoToHotSpotDialog reads it as the current state. Both start as unknown, so the
     * first pass proceeds unless the manager itself reports DASH_STATE_UNKNOWN with no task.
     */
    private DashState previousDashState = DashState.DASH_STATE_UNKNOWN;
    private long previousTaskId = -1;
    /**
     * Last fragment placed in R.id.fragment; kept so onActivityResult can forward results to it.
     */
    private BaseDasherFragment fragment;
    /**
     * Held so isGoToHotSpotDialogAdded can tell whether a dialog is already on screen and
     * fireAcceptDeclineDialog can dismiss it.
     */
    private GoToHotSpotDialog goToHotSpotDialog;

    /**
     * Package-private so the members injector in the same package can assign them directly; null
     * until the inject call in onCreate.
     */
    @Inject
    TaskManager taskManager;
    @Inject
    MainThreadEventBus mainThreadEventBus;
    @Inject
    JobManager jobManager;
    @Inject
    DashManager dashManager;
    @Inject
    HotspotManager hotspotManager;
    @Inject
    ExperimentManager experimentManager;
    @Inject
    DasherPreferencesManager dasherPreferencesManager;

    public static Intent makeIntent(Context context) {
        return new Intent(context, OnADashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before jobManager is used below and before onResume touches the bus
        // and managers.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // if the extra has a delivery id, it means this is a UI test and we will force this delivery to be added to our active tasks.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("EXTRA_UI_TEST_DELIVERY_ID")) {
            // addJob hands the job to the job queue to run rather than running it inline here.
            jobManager.addJob(new ForceAssignDeliveryToDasher(intent.getStringExtra("EXTRA_UI_TEST_DELIVERY_ID")));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation goes to MainActivity in a cleared task instead of the default parent
        // navigation; the timeline item logs the current task before opening TimelineActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                intentToMainActivity();
                return true;
            case R.id.action_timeline:
                BILogger.tapMenuTimeline(currentTask);
                startActivity(new Intent(this, TimelineActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same Menu, so the self help items and the dash
        // items appear together.
        getMenuInflater().inflate(R.menu.menu_self_help, menu);
        getMenuInflater().inflate(R.menu.menu_on_a_dash_v2, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscriptions are live only while resumed; events posted while paused are not delivered
        // here, and the updateContent call in onPostResume catches up with the current state
        // instead.
        mainThreadEventBus.register(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        taskManager.refreshCache();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Fragment transactions are committed from here rather than onResume because by
        // onPostResume the fragment manager's state has been restored, so commit() does not run
        // into a state-loss error.
        updateContent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register in onResume so no handler runs while the activity is not in the
        // foreground.
        mainThreadEventBus.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and MainActivity is then started in a
        // fresh task.
        super.onBackPressed();
        intentToMainActivity();
    }

    /**
     * States that map to a fragment break out of the switch to the replace at the end; states that
     * hand off to another activity return before it.
     */
    private void updateContent() {
        currentTask = taskManager.getCurrentTask();
        // Example: if the state stays DASH_STATE_GOING_TO_RESTAURANT and the task id stays 42, a
        // second call returns at once and the fragment stays; a change in either value replaces
        // it.
        DashState dashState = dashManager.getDashState();

        // avoid duplicated the same activity/fragment
        if (dashState == previousDashState &&
                (((currentTask == null && previousTaskId == UNKNOWN_TASK_ID)) ||
                        (currentTask != null && currentTask.getId() == previousTaskId))) {
            // A repeated DASH_STATE_OVER is the one duplicate that still acts: it leaves through
            // onBackPressed, which finishes this activity and opens MainActivity.
            if (dashState == DashState.DASH_STATE_OVER) {
                onBackPressed();
            }
            return;
        } else {
            // State and task id are recorded before the switch, so states that return early, such
            // as picking up with no task, also count as shown and are not retried until one of the
            // two values changes.
            previousDashState = dashState;
            previousTaskId = (currentTask != null) ? currentTask.getId() : UNKNOWN_TASK_ID;
        }

        switch (dashState) {
            case DASH_STATE_LOOKING_FOR_DELIVERIES:
                final int startingPointId = dashManager.getCurrentDash().getStartingPointId();
                fragment = LookingForOrdersFragment.newInstance();
                // Logs whether any hotspots are known, and the starting point id as a string.
                BILogger.viewLookForOrders(hotspotManager.getHotspots().size() > 0, String.valueOf(startingPointId));
                break;

            case DASH_STATE_MANUAL_ASSIGN:
                BILogger.recordActiveDeliveryStateOnMA();
                // A non-zero allowed MA seconds value picks the time-limited LimitPauseFragment;
                // zero picks the plain PauseFragment.
                if (dashManager.getMostRecentDash().getAllowedMASeconds() != 0) {
                    fragment = LimitPauseFragment.newInstance();
                } else {
                    fragment = PauseFragment.newInstance();
                }
                break;

            case DASH_STATE_GOING_TO_RESTAURANT:
                BILogger.recordActiveDeliveryStateGTS();
                fragment = OnAOrderFragment.newInstance(dashState);
                break;

            case DASH_STATE_GOING_TO_CUSTOMER:
                BILogger.recordActiveDeliveryStateGTC(currentTask.getDelivery().deliveryAddress.dasherInstructions);
                fragment = OnAOrderFragment.newInstance(dashState);
                //reset popup timer
                dasherPreferencesManager.resetHotSpotDialogLastDisplayTime();
                break;

            case DASH_STATE_PICKING_UP:
                // A same-store batched delivery stays in this activity with BatchedPickupFragment;
                // any other pickup opens PickupActivity and returns, and a null task returns
                // without showing anything.
                if ((currentTask != null) && currentTask.getDelivery() != null && currentTask.getDelivery().isSameStoreBatched()) {
                    BILogger.recordActiveDeliveryStatePB();
                    BILogger.recordActiveDeliveryStateAtStore(true, currentTask.getDelivery());
                    fragment = BatchedPickupFragment.newInstance();
                } else {
                    if (currentTask == null) {
                        return;
                    }
                    BILogger.recordActiveDeliveryStateAtStore(false, currentTask.getDelivery());
                    startActivity(PickupActivity.makeIntent(this, currentTask.getDeliveryId(), true));
                    return;
                }
                break;

            case DASH_STATE_DELIVERING:
                Intent intent = DropoffInfoActivity.makeIntent(this, currentTask.getDelivery().id);
                // CLEAR_TOP with SINGLE_TOP reuses a DropoffInfoActivity already in the back stack
                // and clears the activities above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                return;

            case DASH_STATE_OVER:
                BILogger.recordActiveDeliveryStateDashOver();
                // Needs the current dash id; intentToDashSummaryActivity starts nothing when there
                // is no current dash.
                intentToDashSummaryActivity();
                return;

            case DASH_STATE_FORCED_END_DASH:
                BILogger.forcedDashCheckout();
                intentToMainActivityWithDialog();
                return;

            case DASH_STATE_INACTIVE:
                intentToMainActivity();
                return;

            default:
                return;
        }

        // Only the fragment-producing cases reach here; replace removes whatever fragment
        // R.id.fragment held before.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    private void intentToDashSummaryActivity() {
        final Shift currentDash = dashManager.getCurrentDash();

        if (currentDash != null) {
            startActivity(DashSummaryActivity.makeIntent(this, currentDash.id));
        }
    }

    private void intentToMainActivity() {
        // NEW_TASK together with CLEAR_TASK clears the whole task, so MainActivity becomes its
        // only activity and back does not return to the dash screens.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void intentToMainActivityWithDialog() {
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (dashManager.getMostRecentDash() != null) {
            // The extra carries allowedMaSeconds from the most recent dash; with no most recent
            // dash the intent is sent without it.
            intent.putExtra("forced_checkout_dialog", dashManager.getMostRecentDash().allowedMaSeconds);
        }
        startActivity(intent);
    }

    private boolean isGoToHotSpotDialogAdded() {
        // isAdded is false for an instance that was created but is not attached, so a stale
        // reference does not block a new dialog.
        return goToHotSpotDialog != null && goToHotSpotDialog.isAdded();
    }

    /**
     * input from the child fragment saying
     * they wanted to check out of a dash
     */
    @Override
    public void didCheckOutOfDash() {
        // Does nothing without a current dash. Otherwise the progress bar stays up until
        // onCheckOutDashEvent receives the checkout result and dismisses it.
        final Shift currentDash = dashManager.getCurrentDash();

        if (currentDash == null) {
            return;
        }
        showProgressBar(getString(R.string.checking_out));

        jobManager.addJob(new CheckoutDashJob(currentDash.id));
    }

    @Subscribe
    public void onDashPatched(PatchDashEvent event) {
        // do not act on this patch type
        if (event.patchType == 6) {
            return;
        }

        // Both this method and onCheckOutDashEvent subscribe to PatchDashEvent, so Otto calls both
        // for each patch; a successful checkout runs updateContent here and navigates to
        // MainActivity there. Unlike the other handlers, this one leaves the progress bar as it
        // is.
        if (event.isSuccess) {
            updateContent();
        } else {
            Toast.makeText(this, event.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onDeliveryPatched(PatchDeliveryEvent event) {
        // The progress bar is dismissed before acting, whether the patch succeeded or not.
        dismissProgressBar();
        if (event.isSuccess) {
            updateContent();
        } else {
            Toast.makeText(this, event.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onAllDeliveriesReceived(GetAllDeliveriesEvent event) {
        dismissProgressBar();
        if (event.isSuccess) {
            updateContent();
        } else {
            Toast.makeText(this, event.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onCheckOutDashEvent(PatchDashEvent event) {
        // only checkout patches are handled here
        if (event.patchType != PatchDashEvent.CHECK_OUT) {
            return;
        }

        dismissProgressBar();
        if (event.isSuccess) {
            intentToMainActivity();
        } else {
            Toast.makeText(this, event.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onGetMostRecentDashEvent(GetMostRecentDashEvent event) {
        if (event.isSuccess) {
            updateContent();
        } else {
            Toast.makeText(this, event.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onHotspotUpdatedEvent(GetAllHotspotsEvent event) {
        // Only successful hotspot fetches can open the dialog; the show time is stored right away
        // so that lastDisplayTimeTest blocks another dialog for the next hour.
        if (event.isSuccess && shouldShowGoToHotSpotDialog()) {
            goToHotSpotDialog = GoToHotSpotDialog.newInstance();
            goToHotSpotDialog.show(getSupportFragmentManager(), GoToHotSpotDialog.TAG);
            dasherPreferencesManager.setHotSpotDialogLastDisplayTime(System.currentTimeMillis());
        }
    }

    private boolean shouldShowGoToHotSpotDialog() {

        // The && chain short-circuits in order: the popup check logs an encounter event, so that
        // logging happens only while looking for deliveries, and the hotspot query runs only after
        // every earlier check passes.
        return previousDashState == DashState.DASH_STATE_LOOKING_FOR_DELIVERIES &&
                shouldShowHotSpotPopup() &&
                !isPaused() &&
                !isGoToHotSpotDialogAdded() &&
                lastDisplayTimeTest() &&
                isHotSpotAvailable();
    }

    private boolean lastDisplayTimeTest() {
        final long lastDisplayTime = dasherPreferencesManager.getHotSpotDialogLastDisplayTime();
        // Example: a dialog last shown 90 minutes ago gives 5,400,000 ms, above 3,600,000, so
        // true; one shown 30 minutes ago gives 1,800,000 ms, so false.
        return (System.currentTimeMillis() - lastDisplayTime) > 1 * HOUR_IN_MILLIS;
    }

    private boolean isHotSpotAvailable() {
        return !hotspotManager.getHotSpotsWithOrders().isEmpty();
    }

    @Override
    protected void fireAcceptDeclineDialog(@NonNull Delivery delivery) {
        // Takes down the hot spot dialog so the accept/decline dialog is not shown alongside it;
        // dismissal is skipped while paused.
        if (!isPaused() && isGoToHotSpotDialogAdded()) {
            goToHotSpotDialog.dismiss();
        }
        super.fireAcceptDeclineDialog(delivery);
    }

    private boolean shouldShowHotSpotPopup() {
        final boolean showHotSpotDialog = experimentManager.shouldShowHotSpotPopup();
        // Logs on every check, with the experiment result and the full hotspot list.
        BILogger.encounterHotSpotPopup(showHotSpotDialog, hotspotManager.getHotspots());
        return showHotSpotDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to an OnAOrderFragment; for any other fragment, with no super
        // call, the result goes no further.
        if (fragment instanceof OnAOrderFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
