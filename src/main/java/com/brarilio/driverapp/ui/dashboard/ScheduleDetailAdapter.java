/*
 * A RecyclerView adapter that lists scheduled Shift items, each drawn by a DashSummaryView, and
 * reports a tapped row's Shift to the listener given at construction. setScheduleDetail replaces
 * the list and redraws all rows. onBindViewHolder fills the summary and resets the row's click
 * handler for the Shift now at that position.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.Shift;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScheduleDetailAdapter extends RecyclerView.Adapter<ScheduleDetailAdapter.ScheduledDashViewHolder> {

    @Inject StartingPointManager startingPointManager;

    /**
     * Holds the adapter's own copy, so later changes to the caller's list do not reach the rows
     * until setScheduleDetail runs again.
     */
    private List<Shift> scheduledDashes = new ArrayList<>();

    private final OnItemClickListener listener;

    public ScheduleDetailAdapter(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        // Injecting in the constructor fills startingPointManager as soon as the adapter exists.
        DoorDashApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScheduledDashViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_scheduled_dash, parent, false);

        return new ScheduledDashViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ScheduledDashViewHolder holder, final int position) {
        Shift dash = scheduledDashes.get(position);

        holder.dashSummary.updateDash(dash);
        // The click listener is set again on each bind, because a recycled view would otherwise
        // report the Shift it showed before.
        holder.bind(dash, listener);
    }

    @Override
    public int getItemCount() {
        return scheduledDashes.size();
    }

    /**
     * An empty input just clears the list, and any other input replaces it with a copy. A null
     * input throws on isEmpty. Example: passing three shifts gives a getItemCount of 3, then
     * passing an empty list gives 0, and both calls redraw every row.
     */
    public void setScheduleDetail(List<Shift> scheduleDetail) {
        scheduledDashes.clear();
        if (!scheduleDetail.isEmpty()) {
            scheduledDashes = new ArrayList<>(scheduleDetail);
        }
        notifyDataSetChanged();
    }

    public static class ScheduledDashViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dash_summary) DashSummaryView dashSummary;

        public ScheduledDashViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The captured listener must be non-null. A null listener throws only when the row is
         * tapped.
         */
        public void bind(final Shift dash, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(dash);
                }
            });
        }
    }

    interface OnItemClickListener {
        void onItemClick(Shift scheduledDash);
    }
}
