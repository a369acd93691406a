/*
 * Shows one header row followed by one clickable row per starting point id. setStartingPoints
 * copies the given ids into a list and refreshes the view. Position 0 is the header, and every
 * later position maps to the id one place earlier in that list. Tapping a row swaps the activity's
 * fragment area for a DashNowFragment built for that id.
 */
package com.brarilio.driverapp.ui.dashboard.dashNow;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.StartingPointManager;
import com.brarilio.driverapp.models.StartingPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView adapter which manages and displays the starting point IDs for dasher to choose from.
 */
public class StartingPointPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. getItemViewType gives HEADER to position 0 and STARTING_POINT to every
     * other position.
     */
    private static final int HEADER = 0;
    private static final int STARTING_POINT = 1;

    private final FragmentActivity activity;

    private final StartingPointManager startingPointManager;

    /**
     * Filled only by setStartingPoints. Row order follows the iteration order of the Set passed
     * in.
     */
    private List<Integer> startingPointIds;

    public StartingPointPickerAdapter(FragmentActivity activity, StartingPointManager startingPointManager) {
        this.activity = activity;
        this.startingPointManager = startingPointManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any view type other than HEADER gets a starting point row.
        if (viewType != HEADER) {
            // Starting point row.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_starting_point_name, parent, false);

            vh = new StartingPointViewHolder(v);
        } else {
            // Purely a header view.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_starting_point_picker_header, parent, false);
            vh = new StartingPointPickerHeaderHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == STARTING_POINT) {
            // Subtract header count to retrieve appropriate button info.
            final int actualPosition = position - 1;
            final int startingPointId = startingPointIds.get(actualPosition);
            // The manager may not know the id; the null check below covers that case.
            StartingPoint startingPoint = startingPointManager.getStartingPoint(startingPointId);

            StartingPointViewHolder vh = (StartingPointViewHolder) holder;

            // An id the manager cannot resolve still gets a row, labelled "Unavailable", and
            // remains clickable.
            vh.startingPointName.setText(startingPoint == null ? "Unavailable" : startingPoint.name);

            // The final startingPointId is captured at bind time, so a recycled holder opens the
            // id it was last bound to.
            vh.startingPointContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // replace() removes whatever fragment is in R.id.fragment, which is this
                    // picker's host area if the picker sits there.
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment, DashNowFragment.newInstance(startingPointId))
                            .commit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Three ids give four rows: the header plus three starting points.
        return startingPointIds.size() + 1; // include header item
    }

    public void setStartingPoints(Set<Integer> startingPointIds) {
        // Copying into a list gives indexed access for onBindViewHolder. notifyDataSetChanged then
        // rebinds every row, header included.
        this.startingPointIds = new ArrayList<>(startingPointIds);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else {
            return STARTING_POINT;
        }
    }

    /**
     * Fields are set by the matching ViewBinder through ButterKnife.bind. They are package-visible
     * so that binder can assign them.
     */
    public static class StartingPointViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.starting_point_container)
        ViewGroup startingPointContainer;
        @Bind(R.id.starting_point_name)
        TextView startingPointName;

        public StartingPointViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the header view only; no fields are bound and onBindViewHolder leaves it untouched.
     */
    public static class StartingPointPickerHeaderHolder extends RecyclerView.ViewHolder {

        public StartingPointPickerHeaderHolder(View v) {
            super(v);
        }
    }
}
