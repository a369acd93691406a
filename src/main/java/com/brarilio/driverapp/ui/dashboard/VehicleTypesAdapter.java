/*
 * Shows vehicles in a RecyclerView that switches between a collapsed state and an expanded state.
 * The collapsed state is one row holding the preferred vehicle; the expanded state holds every
 * vehicle of the current dasher. Tapping the single row expands the list, and tapping a row in the
 * expanded list saves that vehicle as preferred and collapses back to it. The preferred vehicle is
 * read from preferences on every bind, so the check mark and icon variant follow whatever is
 * stored there.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.app.Activity;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Vehicle;
import com.brarilio.driverapp.ui.common.VehicleTypeImageView;
import com.brarilio.driverapp.util.BILogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VehicleTypesAdapter extends RecyclerView.Adapter<VehicleTypesAdapter.VehicleTypeViewHolder> {

    private final Activity activity;

    /**
     * The rows are always replaced as a whole and never changed in place, since the constructor
     * and setDefaultVehicle store fixed singleton or empty lists.
     */
    private List<Vehicle> vehicles;

    private final DasherPreferencesManager dasherPreferencesManager;
    private final DasherStateManager dasherStateManager;

    public VehicleTypesAdapter(Activity activity, DasherPreferencesManager dasherPreferencesManager,
                               DasherStateManager dasherStateManager) {
        super();
        this.activity = activity;
        this.dasherPreferencesManager = dasherPreferencesManager;
        this.dasherStateManager = dasherStateManager;

        Vehicle defaultVehicle = dasherPreferencesManager.getPreferredVehicle();
        // With no stored preference the list starts empty, so no row is shown and there is nothing
        // to tap to expand it.
        this.vehicles = defaultVehicle != null ? Collections.singletonList(defaultVehicle) : Collections.<Vehicle>emptyList();
    }

    @Override
    public VehicleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_vehicle_type, parent, false);
        return new VehicleTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VehicleTypeViewHolder holder, final int position) {
        final Vehicle vehicle = vehicles.get(position);
        BILogger.selectVehicleType(vehicle);
        holder.vehicleName.setText(vehicle.getVehicleTypeName());

        Vehicle preferredVehicle = dasherPreferencesManager.getPreferredVehicle();

        // update re-applies the check mark image and its tint; the code below then decides whether
        // the mark is visible.
        holder.update();
        // Vehicles are matched by id rather than by reference, so a preferred vehicle read fresh
        // from preferences still marks the same row. setVehicleType gets 2 for the match and 3 for
        // every other row.
        if (vehicle.id == preferredVehicle.id) {
            holder.vehicleTypeImageView.setVehicleType(vehicle.vehicleType.id, 2);
            holder.checkMark.setVisibility(View.VISIBLE);
        } else {
            holder.vehicleTypeImageView.setVehicleType(vehicle.vehicleType.id, 3);
            holder.checkMark.setVisibility(View.INVISIBLE);
        }
        // The tap action is chosen from the row count at bind time. With one row, a tap loads all
        // of the current dasher's vehicles. With more rows, a tap saves the tapped vehicle and
        // collapses to it. A dasher who has one vehicle therefore expands to another one-row list
        // that keeps the expand action.
        if (getItemCount() == 1) {
            holder.vehicleTypeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVehicles(dasherStateManager.getCurrentDasher().vehicles);
                }
            });
        } else {
            holder.vehicleTypeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dasherPreferencesManager.savePreferredVehicle(vehicle);
                    // Collapses to the vehicle read back from preferences, not the tapped object,
                    // so the single row shows what was actually stored.
                    setDefaultVehicle(dasherPreferencesManager.getPreferredVehicle());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public void setVehicles(List<Vehicle> vehicles) {
        // Copies the list, so later changes to the caller's list do not change the rows.
        this.vehicles = new ArrayList<>(vehicles);
        notifyDataSetChanged();
    }

    public void setDefaultVehicle(Vehicle vehicle) {
        this.vehicles = Collections.singletonList(vehicle);
        notifyDataSetChanged();
    }

    public static class VehicleTypeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.vehicle_type_container)
        ViewGroup vehicleTypeContainer;

        @Bind(R.id.vehicle_icon)
        VehicleTypeImageView vehicleTypeImageView;

        @Bind(R.id.vehicle_name)
        TextView vehicleName;

        @Bind(R.id.vehicle_type_check_mark)
        ImageView checkMark;

        public VehicleTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(VehicleTypeViewHolder.this, itemView);
        }

        /**
         * Sets the check mark image and tints it with grab_green; visibility is left to
         * onBindViewHolder.
         */
        public void update() {
            checkMark.setImageResource(R.drawable.checkmark);
            DrawableCompat.setTint(checkMark.getDrawable(), itemView.getResources().getColor(R.color.grab_green));
        }

    }

}
