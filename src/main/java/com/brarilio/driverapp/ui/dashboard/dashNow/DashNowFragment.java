/*
 * Hosts the dash now list, a RecyclerView whose DashNowAdapter content is set by DashNowPresenter
 * through the DashNowContract.View methods. onCreateView binds the views, attaches this fragment
 * to the presenter, gives it the starting point id from the arguments and builds the adapter.
 * onResume and onPause pass the lifecycle on to the presenter. A tap on a time slot in the adapter
 * goes back to the presenter, and the presenter's navigation call starts check-in and closes the
 * host activity.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.PayCampaignManager;
import com.brarilio.driverapp.models.PayCampaign;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.dashboard.CapStateConverter;
import com.brarilio.driverapp.ui.dashboard.checkIn.CheckInActivity;

import javax.inject.Inject;

public class DashNowFragment extends BaseDasherFragment implements DashNowAdapter.OnClickListener, DashNowContract.View {

    public static final String TAG = "DashNowFragment";

    @Inject
    DashNowPresenter dashNowPresenter;

    @Inject
    CapStateConverter capStateConverter;

    @Inject
    PayCampaignManager payCampaignManager;

    @Bind(R.id.fragment_container)
    RecyclerView dashNowRecyclerView;

    DashNowAdapter dashNowAdapter;

    public static DashNowFragment newInstance(int startingPointId) {
        Bundle args = new Bundle();
        args.putInt(DashNowActivity.EXTRA_STARTING_POINT_ID, startingPointId);
        DashNowFragment fragment = new DashNowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // With the instance retained, a configuration change skips onCreate, so injection happens
        // once and the presenter survives. onCreateView still runs, binding the new views and
        // building a new adapter against the same presenter.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, rootView);

        // newInstance always stores this key. Without it, getInt would return 0, not -1.
        int startingPointId = getArguments().getInt(DashNowActivity.EXTRA_STARTING_POINT_ID);
        dashNowPresenter.bindView(this);
        dashNowPresenter.setStartingPointId(startingPointId);

        // The adapter gets this fragment as its click listener, so a tapped time slot comes back
        // through onClickDashNowTimeSlot.
        dashNowAdapter = new DashNowAdapter(startingPointId, getContext(), capStateConverter, payCampaignManager, this);

        dashNowRecyclerView.setAdapter(dashNowAdapter);
        dashNowRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView, so the retained fragment holds no reference to a
        // destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        dashNowPresenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the superclass does, the reverse of onResume, where it
        // resumes after.
        dashNowPresenter.onPause();
        super.onPause();
    }

    @Override
    public void showLoading(boolean show) {
        showLoadingIndicator(show);
    }

    @Override
    public void onClickDashNowTimeSlot(TimeSlot timeSlot) {
        dashNowPresenter.onClickTimeSlot(timeSlot);
    }

    @Override
    public void setAdapter(@Nullable TimeSlot dashInProgress) {
        // This method and the other adapter setters use dashNowAdapter, so the presenter may call
        // them only after onCreateView has built it.
        dashNowAdapter.setTimeSlots(dashInProgress);
    }

    @Override
    public void setAdapter(
        @Nullable PayCampaign payCampaign,
        @Nullable TimeSlot potentialDash,
        @Nullable String notReadyMessage) {

        dashNowAdapter.setAdapter(notReadyMessage, payCampaign, potentialDash);
    }

    @Override
    public void setAdapterOnDash(@Nullable PayCampaign payCampaign,
                                 @Nullable String notReadyMessage) {
        // While on a dash the adapter hides the time slot, and null is passed as the potential
        // dash.
        dashNowAdapter.setHideTimeSlot(true);
        dashNowAdapter.setAdapter(notReadyMessage, payCampaign, null);
    }

    @Override
    public void handleError(@NonNull String message,
                            @NonNull DialogInterface.OnClickListener listener) {
        showError(message, listener);
    }

    @Override
    public void handleError(String message) {
        showError(message);
    }

    @Override
    public void goToCheckInActivity(@NonNull String startingPointId) {
        // The cast requires the host to be an AbstractToolbarActivity. Finishing the host after
        // starting check-in means going back does not return to this screen.
        AbstractToolbarActivity activity = (AbstractToolbarActivity) getActivity();
        startActivity(CheckInActivity.makeIntent(activity, startingPointId));
        activity.finish();
    }
}
