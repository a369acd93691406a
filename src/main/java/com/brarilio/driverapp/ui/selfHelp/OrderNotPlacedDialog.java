/*
 * Shows a self-help dialog for a delivery whose order hasn't been placed, and picks one of four
 * layouts from the delivery's order protocol and state. Creation runs newInstance, then onCreate
 * for field injection, then onCreateView, which binds the views, registers on the main-thread bus
 * and renders. For a claimable protocol, tapping the not-received button queues a ClaimOrderJob
 * and shows a progress overlay. The resulting PatchDeliveryEvent arrives on the bus and replaces
 * the content with either the converted layout or the support-needed layout. The bus registration
 * made in onCreateView is released in onDestroyView.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.events.delivery.PatchDeliveryEvent;
import com.brarilio.driverapp.jobs.delivery.ClaimOrderJob;
import com.brarilio.driverapp.managers.DashManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Task;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class OrderNotPlacedDialog extends BaseSelfHelpDialog {

    public static final String TAG = "OrderNotPlacedDialog";

    @Bind(R.id.order_protocol_title)
    TextView orderProtocolTitle;

    @Bind(R.id.instructions)
    TextView instructions;

    @Bind(R.id.order_info)
    TextView orderInfo;

    @Bind(R.id.not_received_button)
    View notReceivedButton;

    @Bind(R.id.received_button)
    View receivedButton;

    @Bind(R.id.progress_container)
    FrameLayout progressContainer;

    @Bind(R.id.no_payment_icon)
    View noPaymentIcon;

    @Bind(R.id.buttons_container)
    ViewGroup buttonsContainer;

    @Inject
    DashManager dashManager;

    @Inject
    JobManager jobManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    /**
     * Only the task id goes into the arguments, under EXTRA_TASK_ID; this method does not set the
     * task field that the rest of the class reads.
     */
    public static OrderNotPlacedDialog newInstance(Task task) {
        Bundle args = new Bundle();
        args.putLong("EXTRA_TASK_ID", task.getId());

        OrderNotPlacedDialog fragment = new OrderNotPlacedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before any view exists, so jobManager and mainThreadEventBus
        // are ready when onCreateView registers and when rendering wires the click listeners.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass already returns a view, that view is used as is and nothing here is
        // bound or registered, which leaves progressContainer null for onDestroyView.
        if (v != null) {
            return v;
        }

        v = inflater.inflate(R.layout.dialog_order_not_placed, container, false);
        ButterKnife.bind(this, v);
        // Events are received while this dialog's views are bound, so a job result posted while
        // paused still reaches this dialog.
        mainThreadEventBus.register(this);

        renderViewForDelivery(task.getDelivery());

        return v;
    }

    /**
     * Branch order matters: the three claimable protocols are tested first, so a FAX delivery that
     * isBeingPlaced still gets the claim buttons. orderProtocol must be non-null, since each test
     * calls equals on it.
     */
    private void renderViewForDelivery(Delivery delivery) {
        if (canProtocolBeClaimed(delivery)) {
            renderViewForClaimableProtocol();
        } else if (delivery.orderProtocol.equals("DASHER_PLACE")) {
            renderViewForDasherPlaceProtocol(delivery);
        } else if (delivery.isBeingPlaced()) {
            renderViewForOrderPlacerClaimed();
        } else {
            renderViewForSupportNeeded();
        }
    }

    private void renderViewForDasherPlaceProtocol(Delivery delivery) {
        orderProtocolTitle.setText(getString(R.string.order_protocol_title_dasher_place));

        if (delivery.requiresPaymentCard) {
            instructions.setText(R.string.dasher_place_dialog_message);
        } else {
            instructions.setText(R.string.dasher_place_no_payment_dialog_message);
        }

        orderInfo.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.GONE);
    }

    private void renderViewForOrderPlacerClaimed() {
        orderProtocolTitle.setText(getString(R.string.order_protocol_title_order_placer_claimed));
        instructions.setText(R.string.extra_instructions_being_placed);

        orderInfo.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.GONE);
    }

    /**
     * Shown after a successful claim; it is the only layout here that makes noPaymentIcon visible.
     */
    private void renderViewUponConvertedToDasherPlace() {
        orderProtocolTitle.setText(getString(R.string.converted_to_dasher_place_title));
        instructions.setText(getString(R.string.converted_to_dasher_place_instructions));

        orderInfo.setVisibility(View.GONE);
        noPaymentIcon.setVisibility(View.VISIBLE);
        buttonsContainer.setVisibility(View.GONE);
    }

    /**
     * The phrase from getOrderProtocolString fills both the title and the instructions; for
     * example, IPAD puts their tablet into each.
     */
    private void renderViewForClaimableProtocol() {
        orderProtocolTitle.setText(String.format(getString(R.string.order_protocol_title),
                getOrderProtocolString(task.getDelivery())));

        instructions.setText(String.format(getString(R.string.order_not_placed_instructions),
                getOrderProtocolString(task.getDelivery())));

        orderInfo.setText(String.format(getString(R.string.order_not_placed_info),
                task.getDelivery().getId(), task.getDelivery().consumer.getFullName()));

        notReceivedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The job runs off the main thread, and the overlay stays up until
                // onPatchDeliveryEvent hides it.
                jobManager.addJobInBackground(new ClaimOrderJob(task.getDelivery()));
                progressContainer.setVisibility(View.VISIBLE);
            }
        });

        receivedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
    }

    /**
     * Only the text and the button row change. orderInfo and noPaymentIcon keep whatever
     * visibility an earlier render gave them, so after a failed claim the order info stays on
     * screen.
     */
    private void renderViewForSupportNeeded() {
        orderProtocolTitle.setText(getString(R.string.self_help_contact_support));
        instructions.setText(getString(R.string.order_not_placed_support_needed_instructions));

        buttonsContainer.setVisibility(View.GONE);
    }

    private boolean canProtocolBeClaimed(Delivery delivery) {

        return delivery.orderProtocol.equals("IPAD") || delivery.orderProtocol.equals("EMAIL") || delivery.orderProtocol.equals("FAX");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a dialog whose own views were bound registered.
        if (progressContainer != null) {
            mainThreadEventBus.unregister(this);
        }
    }

    /**
     * Maps the three claimable protocols to phrases for the format strings; any other value, such
     * as DASHER_PLACE, is returned unchanged.
     */
    private String getOrderProtocolString(Delivery delivery) {
        String protocol = delivery.orderProtocol;

        if (protocol.equals("IPAD")) {
            return "their tablet";
        } else if (protocol.equals("FAX")) {
            return "fax";
        } else if (protocol.equals("EMAIL")) {
            return "email";
        } else return protocol;
    }

    @Subscribe
    public void onPatchDeliveryEvent(PatchDeliveryEvent patchDeliveryEvent) {
        // Every PatchDeliveryEvent posted on the bus lands here, not only the one from this
        // dialog's claim. A success for a different delivery id also falls through to the
        // support-needed layout.
        if (patchDeliveryEvent.isSuccess && patchDeliveryEvent.deliveryId == task.getDelivery().getId()) {
            renderViewUponConvertedToDasherPlace();
        } else {
            renderViewForSupportNeeded();
        }

        // Runs on both branches, so the overlay shown by the not-received tap is cleared whatever
        // the outcome.
        progressContainer.setVisibility(View.GONE);
    }
}
