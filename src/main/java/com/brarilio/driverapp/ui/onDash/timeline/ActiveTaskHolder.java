/*
 * Shows one task of the current dash as a timeline row, and opens the matching screen when the row
 * is tapped. The constructor binds the views, injects the managers and attaches the click
 * listener. update then stores the task that onClickDetail reads on a tap. update picks a customer
 * or restaurant icon, name and time from the task's action. It tints the icon with the delivery's
 * color and shows the pulsing dot only on the task that TaskManager reports as current.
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

public class ActiveTaskHolder extends RecyclerView.ViewHolder {

    @Inject
    TaskManager taskManager;

    @Inject
    ExperimentManager experimentManager;

    @Inject
    DeliveryHelper deliveryHelper;

    @Bind(R.id.task_name)
    TextView taskName;

    @Bind(R.id.task_description)
    TextView taskDescription;

    @Bind(R.id.task_symbol)
    ImageView taskSymbol;

    @Bind(R.id.pulsing_dot_view)
    PulsingDotView pulsingDotView;

    /**
     * Set by update and read by onClickDetail.
     */
    private Task task;
    private AbstractToolbarActivity toolbarActivity;

    /**
     * The click listener is attached once here, so a recycled holder changes only the task field
     * that the listener reads.
     */
    public ActiveTaskHolder(View view, AbstractToolbarActivity toolbarActivity) {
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
        if (task.getAction() == Task.TASK_ACTION_DROPOFF) {
            taskSymbol.setImageResource(R.drawable.ic_timeline_customer);
            time = DateHelper.timeString(deliveryHelper.getDeliveryTime(task.getDelivery()));

            // A non-empty subpremise selects the three-value format: shortname, subpremise and
            // city. Otherwise only shortname and city fill shortname_city.
            if (!task.getDelivery().deliveryAddress.getSubpremise().isEmpty()) {
                taskName.setText(String.format(DoorDashApp.getInstance().getString(R.string.shortname_subpremise_city),
                    task.getDelivery().deliveryAddress.getShortname(),
                    task.getDelivery().deliveryAddress.getSubpremise(),
                    task.getDelivery().deliveryAddress.getCity()));
            } else {
                taskName.setText(String.format(DoorDashApp.getInstance().getString(R.string.shortname_city),
                    task.getDelivery().deliveryAddress.getShortname(),
                    task.getDelivery().deliveryAddress.getCity()));
            }

        } else {
            taskSymbol.setImageResource(R.drawable.ic_timeline_restaurant);
            time = DateHelper.timeString(deliveryHelper.getPickupTime(task.getDelivery()));
            taskName.setText(task.getDelivery().getPickupLocationName());

        }

        taskSymbol.setColorFilter(ContextCompat.getColor(toolbarActivity, task.getDelivery().colorResourceId));

        String consumerName;
        consumerName = task.getDelivery().consumer.getFullName();

        // Joins the chosen pickup or delivery time and the consumer's full name with a middle dot,
        // for example "time · name".
        taskDescription.setText(String.format("%s · %s", time, consumerName));

        // Only the current task gets a visible, recolored and restarted dot. Every other row sets
        // the dot to GONE, which also hides a dot left visible from this holder's earlier task.
        if (task.equals(taskManager.getCurrentTask())) {
            pulsingDotView.setVisibility(View.VISIBLE);
            pulsingDotView.setColorResource(task.getDelivery().colorResourceId);
            pulsingDotView.startAnimation();
        } else {
            pulsingDotView.setVisibility(View.GONE);
        }

    }

    private void onClickDetail() {
        if (task.getAction() == Task.TASK_ACTION_PICKUP) {
            // Records the row position and the number of active tasks, split between pickup and
            // all other actions.
            BILogger.timelineTapStore(getAdapterPosition(), taskManager.getActiveTasks().size());
        } else {
            BILogger.timelineTapConsumer(getAdapterPosition(), taskManager.getActiveTasks().size());
        }
        final Delivery delivery = task.getDelivery();
        // If the dasher has not confirmed the delivery, the tap opens the accept/decline screen
        // for the delivery and restaurant ids. A confirmed delivery, or a null one, opens the
        // detail dialog instead.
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
