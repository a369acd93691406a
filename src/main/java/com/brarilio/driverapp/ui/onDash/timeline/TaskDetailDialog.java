/*
 * Shows one delivery task in a dialog: the place, address, expected time, items and customer, with
 * buttons to contact, close or make the task current. Only the task id travels in the fragment
 * arguments. onCreate resolves that id to a Task through TaskManager, and onCreateView fills the
 * bound views from the Task's delivery, choosing dropoff or pickup data by the task's action. A
 * missing id or task is logged, and the dialog dismisses itself.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.DDLogger;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.managers.LocationTracker;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.DeliveryAddress;
import com.brarilio.driverapp.models.DeliveryItem;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.common.BaseDialogFragment;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;

import javax.inject.Inject;

/**
 * This dialog shows details for a given task.
 */

public class TaskDetailDialog extends BaseDialogFragment {

    private static final String TAG = TaskDetailDialog.class.getSimpleName();

    /**
     * Argument key for the task id. Storing the id rather than the Task means the Task is looked
     * up again from TaskManager each time onCreate runs.
     */
    private static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";

    @Bind(R.id.header_text_view)
    TextView headerText;

    @Bind(R.id.location_name)
    TextView locationName;

    @Bind(R.id.location_address)
    TextView locationAddress;

    @Bind(R.id.expected_time)
    TextView expectedTime;

    @Bind(R.id.customer_instructions)
    TextView customerInstructions;

    @Bind(R.id.customer_name)
    TextView customerName;

    @Bind(R.id.item_count)
    TextView itemCount;

    @Bind(R.id.order_summary_items_layout)
    LinearLayout orderSummaryItemsLayout;

    @Bind(R.id.dismiss_button)
    Button dismissButton;

    @Bind(R.id.make_current_order_button)
    Button makeCurrentOrderButton;

    @Bind(R.id.contact_button)
    Button contactButton;

    @Inject
    TaskManager taskManager;

    @Inject
    MainThreadEventBus mainThreadEventBus;

    @Inject
    LocationTracker locationTracker;

    @Inject
    DeliveryHelper deliveryHelper;

    /**
     * Read by every view and click handler. It stays null when the id is invalid or the lookup
     * gives nothing, and onCreateView checks for that before touching any view.
     */
    private Task task;

    /**
     * The caller must pass a non-null task, since its id is read here.
     */
    public static TaskDetailDialog newInstance(@NonNull Task task) {
        Bundle b = new Bundle();
        b.putLong(EXTRA_TASK_ID, task.getId());
        TaskDetailDialog newFragment = new TaskDetailDialog();
        newFragment.setArguments(b);

        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before anything else, so taskManager is set for the lookup below and
        // mainThreadEventBus is set for onResume.
        DoorDashApp.getInstance().getAppComponent().inject(this);

        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,R.style.AppTheme_Dialog);

        // getLong returns -1 when the key is absent, so a missing id and an id of -1 are both
        // rejected. In that case the method returns with task still null, and onCreateView takes
        // its early exit.
        long taskId = getArguments().getLong(EXTRA_TASK_ID, -1L);
        if (taskId == -1L) {
            DDLogger.recordThrowable(TAG, new IllegalArgumentException ("Invalid or null task id"));
            dismiss();
            return;
        }

        task = taskManager.getTask(taskId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_task_detail, container, false);
        // Binding comes before the null check, so the fields are bound even when the method exits
        // early.
        ButterKnife.bind(this, rootView);

        // On this path the unfilled layout is returned, and no listener is attached.
        if (task == null) {
            DDLogger.recordThrowable(TAG, new IllegalArgumentException ("Null task"));
            dismiss();
            return rootView;
        }

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryContactDialog.newInstance(task.getDeliveryId())
                        .show(getFragmentManager(), DeliveryContactDialog.class.getSimpleName());
            }
        });

        // Picks the plural form for the item count and fills the same count into it. For example,
        // a count of 3 takes the form chosen for 3, and its placeholder becomes 3. Both branches
        // below use this text.
        String itemCountStr = String.format(
                getResources().getQuantityString(
                        R.plurals.item_count,
                        task.getDelivery().itemCount),
                task.getDelivery().itemCount);

        // action 2 is a dropoff
        if (task.getAction() == Task.TASK_ACTION_DROPOFF) {
            // A dropoff shows the consumer as the location, the delivery address, and the time
            // from getDeliveryTime. Every other action value falls to the pickup branch.
            headerText.setText(Html.fromHtml(getString(R.string.task_detail_dialog_dropoff_header,
                    task.getDelivery().consumer.getFullName())));

            locationName.setText(task.getDelivery().consumer.getFullName());

            showAddress(task.getDelivery().deliveryAddress);

            // eta
            expectedTime.setText(
                    getString(R.string.task_detail_dialog_dropoff_expected_time,
                            DateHelper.timeString(deliveryHelper.getDeliveryTime(task.getDelivery()))));

            // item count
            String pickupLocationName = task.getDelivery().getPickupLocationName();
            // The item count is followed by a middle dot and the pickup place name in bold, and
            // the whole text is rendered as HTML.
            itemCount.setText(Html.fromHtml(itemCountStr+
                    String.format(" \u00b7 <b>%s</b>", pickupLocationName)));

            // customer instructions
            String instructions = task.getDelivery().deliveryAddress.dasherInstructions;

            // TextUtils.isEmpty treats null and zero-length text alike, so the instructions row is
            // shown only when there is text.
            if (!TextUtils.isEmpty(instructions)) {
                customerInstructions.setText(Html.fromHtml(getString(R.string.task_detail_dialog_dropoff_instructions, instructions)));
                customerInstructions.setVisibility(View.VISIBLE);
            } else {
                customerInstructions.setVisibility(View.GONE);
            }

        } else {
            // pickup is the default task type
            headerText.setText(Html.fromHtml(getString(R.string.task_detail_dialog_pickup_header,
                    task.getDelivery().consumer.getFullName())));

            // Uses the pickup place, pickup address and pickup time. The header still names the
            // consumer, and customerInstructions keeps the visibility its layout gives it.
            locationName.setText(task.getDelivery().getPickupLocationName());

            showAddress(task.getDelivery().pickupAddress);

            // eta
            expectedTime.setText(
                    getString(R.string.task_detail_dialog_pickup_expected_time,
                    DateHelper.timeString(deliveryHelper.getPickupTime(task.getDelivery()))));

            // item count
            itemCount.setText(itemCountStr);
        }
        customerName.setText(task.getDelivery().consumer.getFullName());

        // While the dependency is incomplete the button is hidden. Otherwise its visibility is
        // left as the layout sets it. Its text is chosen below in both cases.
        if (!task.isTaskDependencyComplete()) {
            makeCurrentOrderButton.setVisibility(View.GONE);
        }

        Task currentTask = taskManager.getCurrentTask();
        // The label differs depending on whether this task is already current, but the click
        // handler does the same thing in both cases.
        if (task.equals(currentTask)) {
            makeCurrentOrderButton.setText(R.string.task_detail_dialog_mark_task_button_current);
        } else {
            makeCurrentOrderButton.setText(R.string.task_detail_dialog_mark_task_button_not_current);
        }

        // Clears the container first, so old rows are not kept alongside the new ones.
        orderSummaryItemsLayout.removeAllViews();
        // Inflates one row per item, in item order, titled with quantity, an x and the name. For
        // example, quantity 2 and name Soup give "2x Soup".
        for (DeliveryItem item : task.getDelivery().items){
            View itemSummaryView = inflater.inflate(R.layout.view_order_item_summary, null);
            TextView tv = (TextView) itemSummaryView.findViewById(R.id.order_item_title);
            String quantity = String.format("%dx ", item.getQuantity());
            tv.setText(quantity + item.getName());
            orderSummaryItemsLayout.addView(itemSummaryView);
        }


        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BILogger.timelineDetailTapBack();
                dismiss();
            }
        });

        makeCurrentOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMakeCurrentTask();
            }
        });

        // action 1 is a pickup
        BILogger.timelineDetail(task.getAction() == Task.TASK_ACTION_PICKUP ? "merchant" : "consumer");

        return rootView;
    }

    /**
     * Chooses the shortname-subpremise-city format when the subpremise is non-empty, and the
     * shortname-city format otherwise. getSubpremise must not return null, because isEmpty is
     * called on it.
     */
    private void showAddress(DeliveryAddress address) {
        if (!address.getSubpremise().isEmpty()) {
            locationAddress.setText(String.format(getString(R.string.shortname_subpremise_city),
                    address.getShortname(),
                    address.getSubpremise(),
                    address.getCity()));
        } else {
            locationAddress.setText(String.format(getString(R.string.shortname_city),
                    address.getShortname(),
                    address.getCity()));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets content, so it is called right after
        // super creates the dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the full-width sizing after super.onStart, which shows the dialog, so the sizing
        // applies to the shown window.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed. onPause undoes it, so the two calls must stay paired.
        mainThreadEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mainThreadEventBus.unregister(this);
    }

    ////////////////////////
    // User interactions //
    ///////////////////////

    private void onClickMakeCurrentTask() {
        // Logs the tap and stores this task as current before OnADashActivity is started.
        BILogger.timelineDetailMakeCurrentTask();
        // set the current task to the selected task
        taskManager.setCurrentTask(task);
        Intent intent = new Intent(getActivity(), OnADashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //use this flag make sure the back button doesn't go to old activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        dismiss();
    }
}
