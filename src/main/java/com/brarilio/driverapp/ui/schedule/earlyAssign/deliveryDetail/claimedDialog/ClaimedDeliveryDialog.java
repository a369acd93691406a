/*
 * Shows a confirmation dialog after a delivery is claimed, passing the delivery id to its
 * presenter through fragment arguments. newInstance stores the id and an optional target fragment.
 * onAttach takes the listener from the host context or the target fragment. onCreateView binds the
 * views, injects the presenter and initialises it with this view, the listener and the id.
 * Lifecycle events and the got-it tap go to the presenter, which calls back through the view
 * methods to toggle loading, fill in text and dismiss.
 */
package com.brarilio.driverapp.ui.schedule.earlyAssign.deliveryDetail.claimedDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;

import java.util.Date;

import javax.inject.Inject;

public class ClaimedDeliveryDialog extends DialogFragment implements ClaimedDeliveryContract.View {

    public static final String TAG = "ClaimedDeliveryDialog";
    private static final String ARG_DELIVERY_ID = "arg-delivery-id";

    @Inject
    ClaimedDeliveryContract.Presenter presenter;

    @Bind(R.id.content_container)
    LinearLayout contentContainer;
    @Bind(R.id.order_information)
    TextView orderInformationTextView;
    @Bind(R.id.reconfirm_text)
    TextView reconfirmInstructionsTextView;
    @Bind(R.id.progress_container)
    FrameLayout progressContainer;

    /**
     * Stays null when neither the host context nor the target fragment implements the listener
     * interface, and is passed to the presenter as it is.
     */
    ClaimedDeliveryContract.Listener listener;

    public static ClaimedDeliveryDialog newInstance(@NonNull String deliveryId, @Nullable Fragment targetFragment) {
        ClaimedDeliveryDialog dialog = new ClaimedDeliveryDialog();
        Bundle args = new Bundle();
        args.putString(ARG_DELIVERY_ID, deliveryId);
        dialog.setArguments(args);
        if (targetFragment != null) {
            // The request code is fixed at 1; in this class the target fragment is read only in
            // onAttach, as a listener source.
            dialog.setTargetFragment(targetFragment, 1);
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context takes precedence over the target fragment when both implement the
        // listener.
        if (context instanceof ClaimedDeliveryContract.Listener) {
            listener = (ClaimedDeliveryContract.Listener) context;
        } else if (getTargetFragment() instanceof ClaimedDeliveryContract.Listener) {
            listener = (ClaimedDeliveryContract.Listener) getTargetFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_claimed_delivery, container, false);
        ButterKnife.bind(this, rootView);
        // Injection must happen before presenter.init on the next line, or presenter would still
        // be null; the views are bound first so they are ready if the presenter touches them
        // during init.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        presenter.init(this, listener, getArguments().getString(ARG_DELIVERY_ID));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the superclass, the reverse of onResume, where it resumes
        // after.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Tells the presenter about the dismissal before the dialog framework handles it.
        presenter.onDismiss();
        super.onDismiss(dialog);
    }

    @OnClick(R.id.got_it_button)
    public void onClickGotIt() {
        presenter.onClickGotIt();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void showLoading(boolean shouldShowLoading) {
        // Loading and content are mutually exclusive, so exactly one of the two containers is
        // visible.
        progressContainer.setVisibility(shouldShowLoading ? View.VISIBLE : View.GONE);
        contentContainer.setVisibility(shouldShowLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setContent(@NonNull String deliveryId, @NonNull Date startDate, @NonNull Date endDate) {
        String dialogText = getString(R.string.drive_order_summary, deliveryId,
                DateHelper.timeString(startDate),
                DateHelper.timeString(endDate));
        orderInformationTextView.setText(dialogText);
    }

    @Override
    public void setAutoTextMessagingVisible(boolean visible) {
        reconfirmInstructionsTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
