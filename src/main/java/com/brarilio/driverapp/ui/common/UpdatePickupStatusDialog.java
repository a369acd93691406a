/*
 * List dialog that asks for the current pickup status of one delivery. onCreate reads the delivery
 * id and copies the labels from PICKUP_EVENTS. onCreateDialog injects the job and task managers
 * and titles the dialog with the store and customer names when the delivery is known. Tapping a
 * row enqueues a status update job carrying that row's key.
 */
package com.brarilio.driverapp.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.jobs.dasher.UpdateCurrentPickupStatusJob;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.path.android.jobqueue.JobManager;

import javax.inject.Inject;

public class UpdatePickupStatusDialog extends DialogFragment {
    /**
     * Each row holds a label and the key sent for it; row order is list order, so a tapped
     * position indexes straight into this table.
     */
    private static final String[][] PICKUP_EVENTS = {
            {"Food Ready, No Issues!", "pickup_status_order_ready"},
            {"Waiting in line", "pickup_status_waiting_in_line"},
            {"Waiting for food", "pickup_status_waiting_for_order"},
            {"On my way to the restaurant", "pickup_status_on_way_to_merchant"},
            {"Doing something else", "pickup_status_other"}
    };

    private static final String ARG_DELIVERY_ID = "tag_delivery_id";

    @Inject
    JobManager jobManager;
    @Inject
    TaskManager taskManager;
    private String deliveryId;
    /**
     * Has the same length as PICKUP_EVENTS and is filled from its first column in onCreate.
     */
    private String[] surveyStrings = new String[PICKUP_EVENTS.length];

    public UpdatePickupStatusDialog() {
        super();
    }

    public static UpdatePickupStatusDialog newInstance(String deliveryId) {
        UpdatePickupStatusDialog dialog = new UpdatePickupStatusDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_DELIVERY_ID, deliveryId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Without arguments deliveryId stays null.
        if (args != null) {
            this.deliveryId = args.getString(ARG_DELIVERY_ID);
        }
        for (int i = 0; i < PICKUP_EVENTS.length; i++) {
            surveyStrings[i] = PICKUP_EVENTS[i][0];
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Injection happens here rather than in onCreate, so the two managers can be used only
        // from this point on.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        LayoutInflater factory = LayoutInflater.from(this.getContext());
        final View contentView = factory.inflate(R.layout.view_status_survey_title, null);

        // An unknown delivery leaves the store and customer name views as the layout defines them.
        final Delivery delivery = taskManager.getDelivery(deliveryId);
        if (delivery != null) {
            TextView storeName = (TextView) contentView.findViewById(R.id.store_name);
            storeName.setVisibility(View.VISIBLE);
            storeName.setText(delivery.getPickupLocationName());
            TextView customerName = (TextView) contentView.findViewById(R.id.customer_name);
            customerName.setVisibility(View.VISIBLE);
            customerName.setText(delivery.consumer.getFullName());
        }
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCustomTitle(contentView)
                .setCancelable(false)
                .setItems(surveyStrings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which picks the row: tapping the third entry, which = 2, sends
                        // pickup_status_waiting_for_order for this delivery.
                        jobManager.addJob(new UpdateCurrentPickupStatusJob(deliveryId, PICKUP_EVENTS[which][1]));
                    }
                })
                .create();
        return dialog;
    }
}
