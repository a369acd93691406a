/*
 * Second layout of a timeline row for an active task, with the same lifecycle as ActiveTaskHolder.
 * The constructor binds and injects, update renders a task, and taps route through onClickDetail.
 * For drop-offs it shows the consumer's name, a deliver status line and the delivery time in its
 * own view. For any other action it shows the pickup location name and a go-to-restaurant status,
 * and leaves the time empty.
 */
package com.brarilio.driverapp.ui.onDash.timeline;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.onDash.acceptDecline.acceptDeclineV1.AcceptDeclineActivity;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;

import javax.inject.Inject;

public class ActiveTaskHolderV2 extends RecyclerView.ViewHolder {

    @Inject
    TaskManager taskManager;

    @Inject
    ExperimentManager experimentManager;

    @Inject
    DeliveryHelper deliveryHelper;

    @Bind(R.id.task_name)
    TextView taskName;

    @Bind(R.id.deliver_time)
    TextView deliveryTimeView;

    @Bind(R.id.task_description)
    TextView taskDescription;

    @Bind(R.id.task_symbol)
    ImageView taskSymbol;

    @Bind(R.id.pulsing_dot_view)
    PulsingDotView pulsingDotView;

    /**
     * Most recent task passed to update; the click handler acts on it.
     */
    private Task task;
    private AbstractToolbarActivity toolbarActivity;

    public ActiveTaskHolderV2(View view, AbstractToolbarActivity toolbarActivity) {
        super(view);
        this.toolbarActivity = toolbarActivity;

        ButterKnife.bind(this, view);
        DoorDashApp.getInstance().getAppComponent().inject(this);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDetail();
            }
        });
    }

    public void update(Task task) {
        this.task = task;

        String time;
        // Drop-off rows put the delivery time into the active_task_holder_deliver_time format.
        // Without an activity the time view is set to an empty string.
        if (task.getAction() == Task.TASK_ACTION_DROPOFF) {
            taskSymbol.setImageResource(R.drawable.ic_timeline_customer);
            taskDescription.setText(R.string.deliver_status);
            taskName.setText(task.getDelivery().consumer.getFullName());

            time = DateHelper.timeString(deliveryHelper.getDeliveryTime(task.getDelivery()));
            deliveryTimeView.setText(toolbarActivity == null ? "" :
                    toolbarActivity.getString(R.string.active_task_holder_deliver_time, time));
        } else {
            taskSymbol.setImageResource(R.drawable.ic_timeline_restaurant);
            taskDescription.setText(R.string.go_to_restaurant_status);
            taskName.setText(task.getDelivery().getPickupLocationName());
            // Clearing the time here keeps a recycled row from showing the time of a drop-off it
            // displayed earlier.
            deliveryTimeView.setText("");
        }

        taskSymbol.setColorFilter(ContextCompat.getColor(toolbarActivity, task.getDelivery().colorResourceId));

        // Only the current task shows, tints and animates the dot; all other rows hide it.
        if (task.equals(taskManager.getCurrentTask())) {
            pulsingDotView.setVisibility(View.VISIBLE);
            pulsingDotView.setColorResource(task.getDelivery().colorResourceId);
            pulsingDotView.startAnimation();
        } else {
            pulsingDotView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the tap by action. It then opens accept/decline for a delivery with no dasher
     * confirmation time, and otherwise opens the detail dialog, including when the delivery is
     * null.
     */
    private void onClickDetail() {
        if (task.getAction() == Task.TASK_ACTION_PICKUP) {
            BILogger.timelineTapStore(getAdapterPosition(), taskManager.getActiveTasks().size());
        } else {
            BILogger.timelineTapConsumer(getAdapterPosition(), taskManager.getActiveTasks().size());
        }
        final Delivery delivery = task.getDelivery();
        if (delivery != null && delivery.dasherConfirmedTime == null) {
            AcceptDeclineActivity.launchActivityIfNotVisible(
                toolbarActivity,
                delivery.id,
                delivery.restaurant.id);
        } else {
            TaskDetailDialog.newInstance(task).show(toolbarActivity.getSupportFragmentManager(), TaskDetailDialog.class.getSimpleName());
        }
    }
}
