/*
 * Sets DashboardFooterFragment's two RecyclerView fields to the views with ids vehicle_types and
 * scheduled_dashes found in the source, and clears both fields again on unbind.
 */
package com.brarilio.driverapp.ui.dashboard;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

public class DashboardFooterFragment$$ViewBinder<T extends DashboardFooterFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the id is absent, findRequiredView fails and names the field, so the field is never
        // left null.
        target.vehicleTypesRecyclerView = finder.castView(finder.findRequiredView(source, R.id.vehicle_types, "field 'vehicleTypesRecyclerView'"), R.id.vehicle_types, "field 'vehicleTypesRecyclerView'");
        target.scheduledDashesRecyclerView = finder.castView(finder.findRequiredView(source, R.id.scheduled_dashes, "field 'scheduledDashesRecyclerView'"), R.id.scheduled_dashes, "field 'scheduledDashesRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.vehicleTypesRecyclerView = null;
        target.scheduledDashesRecyclerView = null;
    }
}
