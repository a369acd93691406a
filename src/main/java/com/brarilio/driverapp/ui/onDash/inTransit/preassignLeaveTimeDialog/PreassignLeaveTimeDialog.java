/*
 * Shows a preassigned delivery's leave-time timeline in a dialog that can't be dismissed by
 * tapping outside. newInstance stores the delivery id in the fragment arguments. onCreateView
 * inflates the layout, binds the views, then builds the Dagger component with this dialog as the
 * view and injects the presenter and DeliveryHelper. The presenter follows the fragment through
 * onResume and onPause and fills the screen through the View methods here. The OK button is
 * forwarded to the presenter, which closes the dialog through dismissDialog.
 */
package com.brarilio.driverapp.ui.onDash.inTransit.preassignLeaveTimeDialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.DeliveryHelper;

import java.util.Date;

import javax.inject.Inject;

/**
 * Dialog to show latest leave time for preassign delivery
 */
public class PreassignLeaveTimeDialog extends DialogFragment
        implements PreassignLeaveTimeDialogContract.View {

    public static final String TAG = PreassignLeaveTimeDialog.class.getSimpleName();

    private static final String ARG_DELIVERY_ID = "arg-delivery-id";

    @Bind(R.id.loading_indicator)
    ProgressBar loadingIndicator;

    @Bind(R.id.timeline)
    RelativeLayout timelineView;

    @Bind(R.id.driving_title)
    TextView drivingTitle;

    @Bind(R.id.check_in_time)
    TextView startDrivingTime;

    @Bind(R.id.driving_text)
    TextView drivingText;

    @Bind(R.id.pickup_time)
    TextView pickupTime;

    @Bind(R.id.pickup_text)
    TextView pickupText;

    @Inject
    PreassignLeaveTimeDialogContract.Presenter presenter;

    @Inject
    DeliveryHelper deliveryHelper;

    /**
     * Passing the id through the arguments, not a field, lets the framework restore it when it
     * recreates the fragment.
     */
    public static PreassignLeaveTimeDialog newInstance(String deliveryId) {

        Bundle bundle = new Bundle();
        bundle.putString(ARG_DELIVERY_ID, deliveryId);

        PreassignLeaveTimeDialog dialog = new PreassignLeaveTimeDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_preassign_leave_time, container, false);

        // Views are bound before injection, and the presenter is only set once this runs, which
        // onResume relies on. Each new view builds a fresh component and presenter.
        ButterKnife.bind(this, root);

        // Relies on the arguments set in newInstance. The module receives this dialog as its view,
        // so the presenter calls back into the methods below.
        DaggerPreassignLeaveTimeDialogComponent.builder()
                .applicationComponent(DoorDashApp.getInstance().getAppComponent())
                .preassignLeaveTimeDialogModule(new PreassignLeaveTimeDialogModule(this,
                        getArguments().getString(ARG_DELIVERY_ID),
                        getContext()))
                .build()
                .inject(this);


        return root;

    }

    @Override
    public void onStart() {
        super.onStart();

        // making dialog can't be dismiss by touching outside
        getDialog().setCanceledOnTouchOutside(false);

        // Stretches the dialog window to full width while its height follows the content.
        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause, mirroring onResume, which
        // resumes it afterwards.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound view fields are null, so view methods must not be called until
        // onCreateView runs again.
        ButterKnife.unbind(this);
    }

    @Override
    public void setLeaveTimeHeader(@NonNull String header) {
        drivingTitle.setText(header);
    }

    @Override
    public void setLeaveTime(@Nullable Date leaveTime) {
        startDrivingTime.setText(DateHelper.timeStringLower(leaveTime));
    }

    @Override
    public void setLeaveTimeFooter(@NonNull String footer) {
        drivingText.setText(footer);
    }

    @Override
    public void showRunningLateView(boolean isLate) {
        // In the late state, header and footer text turn red and the leave time is hidden. On
        // time, the header is black, the footer dark gray and the leave time visible.
        int timelineItemColor = isLate ? R.color.red : R.color.dd_white;
        int headerTextColor = isLate ? R.color.red : R.color.dd_black;
        int footerTextColor = isLate ? R.color.red : R.color.dark_gray;

        int drivingTextColor = ContextCompat.getColor(getContext(), timelineItemColor);

        drivingTitle.setTextColor(ContextCompat.getColor(getContext(), headerTextColor));
        drivingText.setTextColor(ContextCompat.getColor(getContext(), footerTextColor));

        startDrivingTime.setVisibility(isLate ? View.GONE : View.VISIBLE);

    }

    @Override
    public void renderPickupInfo(@NonNull Delivery delivery) {

        pickupTime.setText(DateHelper.timeStringLower(deliveryHelper.getPickupTime(delivery)));

        // pickup text
        String pickupText = String.format("%s\n%s", delivery.getPickupLocationName(), delivery.pickupAddress.getShortname());
        this.pickupText.setText(pickupText);

    }

    @Override
    public void showLoadingIndicator() {
        // Loading indicator and timeline are swapped, so exactly one of the two is visible after
        // either call.
        loadingIndicator.setVisibility(View.VISIBLE);
        timelineView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingIndicator() {
        loadingIndicator.setVisibility(View.GONE);
        timelineView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ok_button)
    void clickOk() {
        presenter.onClickOk();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
