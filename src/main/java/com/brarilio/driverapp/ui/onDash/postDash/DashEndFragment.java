/*
 * Shows the end-of-dash screen: a list of cards from DashEndAdapter and a button that finishes the
 * dash. onAttach takes the two listener interfaces from the host activity. onCreateView injects
 * and binds, logs the view, wires the button, builds the adapter, and asks DashManager to refresh
 * the most recent dash while a progress bar shows. The result comes back as a
 * GetMostRecentDashEvent on the main-thread bus, which the fragment listens to only between
 * onResume and onPause. A successful event hands the dash to the adapter.
 */
package com.brarilio.driverapp.ui.onDash.postDash;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.dash.GetMostRecentDashEvent;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.onDash.common.extendDashDialog.OnClickExtendDashListener;
import com.brarilio.driverapp.util.BILogger;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DashEndFragment extends BaseDasherFragment {

    private static final String TAG = DashEndFragment.class.getName();

    @Bind(R.id.end_dash_recycler) RecyclerView endDashRecycler;
    @Bind(R.id.end_dash_button) Button endDashButton;

    @Inject DashManager dashManager;
    @Inject MainThreadEventBus mainThreadEventBus;
    @Inject StartingPointManager startingPointManager;

    /**
     * Both listeners are set in onAttach from the host activity. If the activity does not
     * implement an interface, the field stays null and only an error is logged.
     */
    private DashEndFragmentInterface callbacks;
    private DashEndAdapter dashEndAdapter;
    private OnClickExtendDashListener extendDashListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_end_dash, container, false);

        // Injection has to come before the getCurrentDash call below, which reads dashManager.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this, rootView);

        // This dash is read once and captured by the click listener, so the tap log uses the dash
        // as it was at view creation, not the refreshed one.
        final Shift currentShift = dashManager.getCurrentDash();
        if (currentShift != null) {
            BILogger.viewEndDashInfo(currentShift,
                    startingPointManager.getStartingPoint(currentShift.getStartingPointId()));
        }

        endDashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentShift != null) {
                    BILogger.tapCompleteDashOnEndDashInfo(currentShift,
                            startingPointManager.getStartingPoint(currentShift.getStartingPointId()));
                }
                // Runs whether or not a dash was found; the host activity decides what checking
                // out does.
                callbacks.didCheckOutOfDash();
            }
        });

        // onAttach runs before onCreateView, so extendDashListener is already set when the adapter
        // receives it.
        dashEndAdapter = new DashEndAdapter(extendDashListener);
        endDashRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        endDashRecycler.setAdapter(dashEndAdapter);

        ((AbstractToolbarActivity)getActivity()).showProgressBar("Loading...");
        // The adapter has no dash yet and shows nothing until the refresh event arrives.
        dashManager.refreshMostRecentDash();

        final ActionBar actionBar = ((AbstractToolbarActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.dash_complete_toolbar_title);
        // Sets an empty subtitle so that no subtitle shows under the title.
        actionBar.setSubtitle("");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to the resumed state, so the subscriber method is called only while
        // the fragment is on screen.
        mainThreadEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof DashEndFragmentInterface) {
            this.callbacks = (DashEndFragmentInterface)activity;
        } else {
            Log.e(TAG, "Activity must implement DashEndFragmentInterface");
        }

        if (activity instanceof OnClickExtendDashListener) {
            this.extendDashListener = (OnClickExtendDashListener)activity;
        } else {
            Log.e(TAG, "Activity must implement OnClickExtendDashListener");
        }
    }

    /**
     * The progress bar is dismissed on success and failure alike. On failure the adapter keeps
     * whatever dash it already had, which on first load is none.
     */
    @Subscribe
    public void onCurrentDashUpdated(final GetMostRecentDashEvent event) {
        ((AbstractToolbarActivity)getActivity()).dismissProgressBar();

        if (event.isSuccess) {
            dashEndAdapter.setCurrentDash(event.mostRecentDash);
        }
    }

    public interface DashEndFragmentInterface {
        void didCheckOutOfDash();
    }
}
