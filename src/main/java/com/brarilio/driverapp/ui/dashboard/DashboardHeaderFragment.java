/*
 * Fills the dashboard header with either a dash-now button or a view of the imminent or current
 * dash, plus a referral button whose text and visibility a presenter sets through the contract
 * view. Two pieces of state, mostRecentDash and startingPointId, drive updateHeader. Bus events
 * change them and then redraw. Dash deleted, patched or loaded events re-read the dash, time slot
 * events redraw only, and starting point events set the id. Vehicle and starting point list events
 * refresh the time slot cache instead of redrawing. onResume registers with the bus, starts
 * starting point polling and redraws from current state. onPause undoes the first two in reverse
 * order.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.GetStartingPointsEvent;
import com.brarilio.driverapp.events.GetTimeSlotsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.DeleteDashEvent;
import com.brarilio.driverapp.events.dash.GetAllDashesEvent;
import com.brarilio.driverapp.events.dash.PatchDashEvent;
import com.brarilio.driverapp.events.ui.UpdatePreferredVehicleEvent;
import com.brarilio.driverapp.events.ui.UpdateStartingPointEvent;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.managers.TimeSlotManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.MainActivity;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DashboardHeaderFragment extends BaseDasherFragment implements DashBoardHeaderContract.View {
    public static final String TAG = "DashboardHeaderFragment";
    private static final String REFERRAL_UTM_MEDIUM = "dash.header";

    // region View components

    @Bind(R.id.dash_now_button) DashNowButton dashNowButton;
    @Bind(R.id.most_recent_dash_view) ImminentDashView mostRecentDashView;
    @Bind(R.id.referral_button)
    TextView referralButton;
    @Bind(R.id.referral_button_container)
    View referralButtonContainer;

    // endregion

    // region Injection

    @Inject DasherStateManager dasherStateManager;
    @Inject DashManager dashManager;
    @Inject TimeSlotManager timeSlotManager;
    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject JobManager jobManager;
    @Inject LocationTracker locationTracker;
    @Inject StartingPointManager startingPointManager;
    @Inject CapStateConverter capStateConverter;
    @Inject
    DashBoardHeaderPresenter presenter;

    // endregion

    // region Member variables
    private Shift mostRecentDash;
    /**
     * -1 stands for no starting point received yet and is passed as is to getImminentTimeSlot
     * until an UpdateStartingPointEvent replaces it.
     */
    private int startingPointId = -1;

    /**
     * Built in onCreateView, so onResume and onPause depend on the view having been created first.
     */
    private StartingPointTracker startingPointTracker;

    // endregion

    // region Lifecycle

    public static DashboardHeaderFragment newInstance() {
        return new DashboardHeaderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens here so every @Inject field is set before onCreateView uses the
        // presenter, locationTracker and the other managers.
        super.onCreate(savedInstanceState);

        // dagger injection
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard_header, container, false);
        // Binding must precede every use of the bound view fields below; presenter.bindView hands
        // the presenter this contract view before its onResume runs.
        ButterKnife.bind(this, v);
        presenter.bindView(this);

        dashNowButton.setEnabled(false);

        startingPointTracker = new StartingPointTracker(locationTracker, startingPointManager, mainThreadEventBus);

        referralButtonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                // Referral clicks only act when the host is MainActivity; in any other activity
                // the click does nothing.
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity)activity;
                    // The Runnable logs the referral under the same medium; when it runs is left
                    // to MainActivity.onClickReferral.
                    mainActivity.onClickReferral(REFERRAL_UTM_MEDIUM, new Runnable() {
                        @Override
                        public void run() {
                            BILogger.notificationReferral(REFERRAL_UTM_MEDIUM);
                        }
                    });
                }
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();

        mainThreadEventBus.register(this);
        startingPointTracker.startPolling();

        // Events are only received while registered, so any missed while paused are made up for by
        // reading the current dash directly here.
        getMostRecentDashAndUpdateHeader();
    }

    private void getMostRecentDashAndUpdateHeader() {
        mostRecentDash = dashManager.getImminentOrCurrentDash();
        updateHeader();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops polling before leaving the bus, the reverse of onResume's order.
        startingPointTracker.stopPolling();
        mainThreadEventBus.unregister(this);

        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the bus was already left in onPause, so no event handler runs
        // against the nulled fields afterwards.
        ButterKnife.unbind(this);
    }

    // endregion

    // region Update header

    private void updateHeader() {
        Dasher dasher = dasherStateManager.getCurrentDasher();
        // A null dasher is treated as active; only an explicitly deactivated one gets the
        // deactivated button, a hidden dash view and no referral fetch.
        if (dasher != null && dasher.isDeactivated) {
            dashNowButton.showDeactivatedDasherButtonState();
            mostRecentDashView.setVisibility(View.GONE);
            return;
        }
        updateHeaderForActiveDasher();
    }

    private void updateHeaderForActiveDasher() {
        // Uses startingPointId, which is still -1 until a starting point event has arrived.
        TimeSlot slot = timeSlotManager.getImminentTimeSlot(startingPointId);
        // Exactly one of the two views is visible. The dash-now button shows when there is no
        // imminent or current dash; otherwise the dash view shows that dash.
        if (mostRecentDash == null) {
            dashNowButton.setVisibility(View.VISIBLE);
            mostRecentDashView.setVisibility(View.GONE);
            dashNowButton.updateContent(slot, timeSlotManager.hasTimeSlots());

        } else {
            dashNowButton.setVisibility(View.GONE);
            mostRecentDashView.setVisibility(View.VISIBLE);
            mostRecentDashView.updateContent(mostRecentDash);
        }
        // Asks the presenter for referral details on every active redraw; the setter methods of
        // the contract view below are where its results can be applied.
        presenter.getReferralDetail();
    }

    // endregion

    // region Events

    @Subscribe
    public void onDashDeleted(DeleteDashEvent event) {
        // Failed events leave the header unchanged; a success re-reads the dash because deleting
        // one may change which dash is imminent.
        if (event.isSuccess) {
            getMostRecentDashAndUpdateHeader();
        }
    }

    @Subscribe
    public void onDashPatched(PatchDashEvent event) {
        if (event.isSuccess) {
            getMostRecentDashAndUpdateHeader();
        }
    }

    @Subscribe
    public void onAllDashesReceived(GetAllDashesEvent event) {
        if (event.isSuccess) {
            getMostRecentDashAndUpdateHeader();
        }
    }

    @Subscribe
    public void onAllTimeSlotsReceived(GetTimeSlotsEvent event) {
        // Time slots do not change the stored dash, so the header is only redrawn.
        if (event.isSuccess) {
            updateHeader();
        }
    }

    @Subscribe
    public void onStartingPointUpdated(UpdateStartingPointEvent event) {
        // Storing the id makes later redraws triggered by any event use this starting point.
        startingPointId = event.startingPointId;
        dashNowButton.setStartingPoint(startingPointId);
        // The button's busyness comes from capStateConverter for the same id just stored.
        dashNowButton.setBusyness(capStateConverter.getBusyness(startingPointId));

        updateHeader();
    }

    @Subscribe
    public void onPreferredVehicleUpdated(UpdatePreferredVehicleEvent event) {
        // Only refreshes the cache; the header itself changes when a later event calls
        // updateHeader.
        timeSlotManager.refreshCache();
    }

    /**
     * Called through the contract view; visibility takes a View constant such as View.VISIBLE or
     * View.GONE.
     */
    @Override
    public void setReferralButtonVisibility(int visibility) {
        referralButton.setVisibility(visibility);
    }

    @Override
    public void setReferralButtonText(@NonNull String text) {
        referralButton.setText(text);
    }

    @Subscribe
    public void onStartingPointsReceived(GetStartingPointsEvent event) {
        if (event.isSuccess) {
            // Only a successful starting point fetch refreshes the time slot cache; failures are
            // ignored.
            timeSlotManager.refreshCache();
        }
    }

    // endregion
}
