/*
 * Builds a RecyclerView list of settings rows: a vehicle section (a header plus one radio-group
 * row) shown only when a current dasher exists, then a header and one checkable row per starting
 * point. Each row object in dashSettingsRows carries an int type that getItemViewType returns, and
 * onCreateViewHolder and onBindViewHolder switch on it to pick and cast a holder. Selection state
 * lives in the adapter: taps change the starting point sets and selectedVehicle, and the dialog
 * reads them back through the two getters when the user saves.
 */
package com.brarilio.driverapp.ui.schedule;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.Vehicle;
import com.brarilio.driverapp.util.BILogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class DashSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by the row classes; header keeps its default of 0, so the types are
     * 0, 1 and 2, and they must stay distinct for the casts in onBindViewHolder to hold.
     */
    private static int vehicle = 1;
    private static int startingPoint = 2;
    private static int header;
    private Context mContext;
    /**
     * Starts as the set returned by the preferences manager and is changed in place by
     * clickItemAtPosition; getmUnselectedStartingPoints hands out this same reference.
     */
    private HashSet<StartingPoint> mUnselectedStartingPoints;
    private HashSet<StartingPoint> mSelectedStartingPoints = new HashSet<>();
    private List<DashSettingsRow> dashSettingsRows = new ArrayList<>();
    /**
     * Stays null until the vehicle row is first bound or a radio button is tapped, so
     * getSelectedVehicle can return null.
     */
    private Vehicle selectedVehicle;
    @Inject
    DasherStateManager mDasherStateManager;
    @Inject
    DasherPreferencesManager mDasherPreferencesManager;

    public DashSettingsAdapter(Context context, List<StartingPoint> startingPoints) {
        mContext = context;
        DoorDashApp.getInstance().getAppComponent().inject(this);

        // With no current dasher, the list begins at the starting point header and holds no
        // VehicleRow.
        if (mDasherStateManager.getCurrentDasher() != null) {
            dashSettingsRows.add(new Header(mContext.getString(R.string.dash_preference_vehicle)));
            dashSettingsRows.add(new VehicleRow(mDasherStateManager.getCurrentDasher().vehicles));
        }

        dashSettingsRows.add(new Header(mContext.getString(R.string.dash_preference_starting_point)));
        dashSettingsRows.addAll(getStartingPointDisplayRows(startingPoints));
        // The unselected set must be loaded before the prune on the next line, which subtracts it
        // from a copy of the full list. For points {A, B, C} with B stored as unselected, the
        // selected set becomes {A, C}.
        mUnselectedStartingPoints = mDasherPreferencesManager.getUnselectedStartingPoints();
        mSelectedStartingPoints = pruneUnselectedStartingPointsFromStartingPoints(new HashSet<>(startingPoints));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        int viewType = getItemViewType(index);

        // Each cast holds only because onCreateViewHolder built that holder for the same view
        // type.
        if (viewType == startingPoint) {
            StartingPointViewHolder itemViewHolder = (StartingPointViewHolder)holder;
            itemViewHolder.bind(index);
        } else if (viewType == vehicle) {
            VehicleViewHolder radioGroupViewHolder = (VehicleViewHolder)holder;
            radioGroupViewHolder.update(index);
        } else if (viewType == header) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            headerViewHolder.update(index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == startingPoint) {
            View view = factory.inflate(R.layout.list_key_checkmark, parent, false);
            return new StartingPointViewHolder(view);
        } else if (viewType == vehicle) {
            View view = factory.inflate(R.layout.dash_settings_vehicle, parent, false);
            return new VehicleViewHolder(view);
        } else {
            View view = factory.inflate(R.layout.dash_settings_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return dashSettingsRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dashSettingsRows.get(position).getType();
    }

    private HashSet<StartingPoint> pruneUnselectedStartingPointsFromStartingPoints(HashSet<StartingPoint> startingPoints) {
        startingPoints.removeAll(mUnselectedStartingPoints);
        return startingPoints;
    }

    private List<StartingPointRow> getStartingPointDisplayRows(List<StartingPoint> startingPoints) {
        List<StartingPointRow> displayRows = new ArrayList<>();
        for (StartingPoint startingPoint : startingPoints) {
            displayRows.add(new StartingPointRow(startingPoint));
        }
        return displayRows;
    }

    /**
     * Moves one point between the two sets, so a point is never in both. It logs the change and
     * rebinds every row so the checkmarks match.
     */
    private void clickItemAtPosition(StartingPoint point) {
        if (mSelectedStartingPoints.contains(point)) {
            BILogger.removeStartingPoint();
            mSelectedStartingPoints.remove(point);
            mUnselectedStartingPoints.add(point);
        } else {
            BILogger.addStartingPoint();
            mSelectedStartingPoints.add(point);
            mUnselectedStartingPoints.remove(point);
        }
        notifyDataSetChanged();
    }

    public HashSet<StartingPoint> getmUnselectedStartingPoints() {
        return mUnselectedStartingPoints;
    }

    public Vehicle getSelectedVehicle() {
        return selectedVehicle;
    }

    private interface DashSettingsRow {
        int getType();
    }

    private static class VehicleRow implements DashSettingsRow {
        List<Vehicle> vehicles = new ArrayList<>();

        private VehicleRow(List<Vehicle> vehicles) {
            // Null entries are dropped, so positions in vehicles line up with the radio button ids
            // set in VehicleViewHolder.update.
            for (Vehicle vehicle : vehicles) {
                if (vehicle != null) {
                    this.vehicles.add(vehicle);
                }
            }
        }

        @Override
        public int getType() {
            // The loop variable above is out of scope here, so this returns the static view type.
            return vehicle;
        }
    }

    private static class StartingPointRow implements DashSettingsRow {
        private StartingPoint startingPoint;

        private StartingPointRow(StartingPoint startingPoint) {
            this.startingPoint = startingPoint;
        }

        @Override
        public int getType() {
            // Qualified because the instance field startingPoint would otherwise hide the static
            // view type of the same name.
            return DashSettingsAdapter.startingPoint;
        }
    }

    private static class Header implements DashSettingsRow {
        private String text;

        private Header(String string) {
            text = string;
        }

        @Override
        public int getType() {
            return header;
        }
    }

    private class VehicleViewHolder extends RecyclerView.ViewHolder {
        private RadioGroup radioGroup;

        private VehicleViewHolder(final View view) {
            super(view);
            radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
        }

        private void update(int index) {
            final List<Vehicle> vehicleList = ((VehicleRow)dashSettingsRows.get(index)).vehicles;
            // With no stored preference, selectedId falls back to 0. The stored choice is copied
            // into selectedVehicle only while it is still null, so a choice the user made survives
            // rebinds.
            int selectedId = mDasherPreferencesManager.getPreferredVehicle() == null ? 0 : mDasherPreferencesManager.getPreferredVehicle().id;
            // The old listener is detached before the buttons are rebuilt and checked, so changes
            // made while rebuilding do not reach it and overwrite selectedVehicle.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.removeAllViews();
            for (int i = 0; i < vehicleList.size(); i++) {
                Vehicle vehicle = vehicleList.get(i);
                if (selectedVehicle == null && vehicle.id == selectedId) {
                    selectedVehicle = vehicle;
                }
                RadioButton button = new RadioButton(mContext);
                button.setTextColor(ContextCompat.getColor(mContext, R.color.DD_DARK_GRAY));
                button.setPadding(15, 30, 15, 30);
                button.setTextSize(20.0f);
                // The button id is its index in vehicleList, and the listener below uses it
                // directly. With three vehicles the ids are 0, 1 and 2; tapping the second gives
                // checkedId 1 and vehicleList.get(1).
                button.setId(i);
                button.setChecked(selectedVehicle != null && vehicle.id == selectedVehicle.id);
                button.setText(vehicle.getVehicleTypeName());
                radioGroup.addView(button);
            }

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    BILogger.tapVehicleSettings();
                    selectedVehicle = vehicleList.get(checkedId);
                }
            });
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView txt;

        private HeaderViewHolder(final View view) {
            super(view);
            txt = (TextView)view.findViewById(R.id.text);
        }

        private void update(int index) {
            txt.setText(((Header)dashSettingsRows.get(index)).text);
        }
    }

    private class StartingPointViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private ImageView checkmarkImageView;

        private StartingPointViewHolder(View view) {
            super(view);
            nameTextView = (TextView)view.findViewById(R.id.keyTextView);
            checkmarkImageView = (ImageView)view.findViewById(R.id.checkmarkImageView);
        }

        private void bind(int index) {
            final StartingPointRow startingPointRow = (StartingPointRow)dashSettingsRows.get(index);

            // The checkmark comes from mSelectedStartingPoints, so it reflects taps made since the
            // adapter was built.
            if (mSelectedStartingPoints.contains(startingPointRow.startingPoint)) {
                checkmarkImageView.setBackgroundResource(R.drawable.checked);
            } else {
                checkmarkImageView.setBackgroundResource(R.drawable.unchecked);
            }

            nameTextView.setText(startingPointRow.startingPoint.name);

            // The listener is replaced on every bind, so a recycled view toggles the point of the
            // row it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickItemAtPosition(startingPointRow.startingPoint);
                }
            });
        }
    }
}
