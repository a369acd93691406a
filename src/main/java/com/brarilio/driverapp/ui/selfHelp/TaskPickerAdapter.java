/*
 * Backs the self-help task picker list, where row 0 is a header and each later row shows one
 * delivery. getItemViewType chooses the row type by position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Tapping either text of a delivery row calls
 * openSelfHelp. That method looks up the delivery's task and replaces the activity's R.id.fragment
 * container with either the sectioned self-help screen or an inactive-task screen.
 */
package com.brarilio.driverapp.ui.selfHelp;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.ui.common.HeaderViewHolder;
import com.brarilio.driverapp.ui.onDash.DashState;
import com.brarilio.driverapp.ui.onDash.common.InactiveTaskFragment;
import com.brarilio.driverapp.util.DeliveryHelper;

import java.util.List;

import javax.inject.Inject;

public class TaskPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int PICKER_VIEW_HEADER = 1;
    private final static int PICKER_VIEW_ORDER = 2;

    private final FragmentActivity activity;
    private final List<Delivery> deliveries;
    private final TaskManager taskManager;

    @Inject
    DeliveryHelper deliveryHelper;

    public TaskPickerAdapter(FragmentActivity activity, List<Delivery> deliveries,
                             TaskManager taskManager) {
        // deliveryHelper is injected first because onBindViewHolder needs it to compute delivery
        // times.
        DoorDashApp.getInstance().getAppComponent().inject(this);
        this.activity = activity;
        this.deliveries = deliveries;
        this.taskManager = taskManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case PICKER_VIEW_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_header, parent, false));
            case PICKER_VIEW_ORDER:
                return new OrderInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.view_order_info, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are shifted by one for the header: position 3 shows deliveries.get(2), and the
        // last position, deliveries.size(), shows the last delivery.
        if (position == 0) {
            ((HeaderViewHolder) holder).setHeader(activity.getString(R.string.self_help_picker_title));
        } else {
            OrderInfoViewHolder orderInfoHolder = (OrderInfoViewHolder) holder;
            final Delivery delivery = deliveries.get(position - 1);

            orderInfoHolder.setRestaurant(delivery.getPickupLocationName());
            // The instruction string is filled with the consumer's full name and with
            // deliveryHelper's delivery time, formatted by DateHelper.timeString.
            orderInfoHolder.setInstructions(activity.getString(R.string.self_help_picker_order_instructions, delivery.consumer.getFullName(), DateHelper.timeString(deliveryHelper.getDeliveryTime(delivery))));
            // Listeners are set again on every bind and replace those left by a recycled holder,
            // so a tap opens the delivery that was bound last.
            orderInfoHolder.restaurantName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSelfHelp(delivery);
                }
            });
            orderInfoHolder.instructionsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSelfHelp(delivery);
                }
            });
        }
    }

    private void openSelfHelp(Delivery delivery) {
        Task task = taskManager.getTask(delivery.id);
        // When no task exists for this delivery id, the picker shows InactiveTaskFragment in place
        // of self-help.
        if (task == null) {
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment,
                    InactiveTaskFragment.newInstance()).commit();
            return;
        }
        // A task whose action is TASK_ACTION_PICKUP opens self-help in the picking-up state; any
        // other action opens it in the going-to-customer state.
        SectionedSelfHelpFragment fragment = SectionedSelfHelpFragment.newInstance(
                task.getAction() == Task.TASK_ACTION_PICKUP ? DashState.DASH_STATE_PICKING_UP :
                        DashState.DASH_STATE_GOING_TO_CUSTOMER, task);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty delivery list still shows the header.
        return deliveries.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PICKER_VIEW_HEADER;
        }
        return PICKER_VIEW_ORDER;
    }

    /**
     * Binds its two TextViews in the constructor, so setRestaurant and setInstructions can be used
     * as soon as the holder exists.
     */
    public static class OrderInfoViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.restaurant_name)
        TextView restaurantName;

        @Bind(R.id.instructions)
        TextView instructionsView;

        public OrderInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setRestaurant(String name) {
            restaurantName.setText(name);
        }

        public void setInstructions(String instructions) {
            instructionsView.setText(instructions);
        }
    }
}
