/*
 * Compound view that summarizes one scheduled dash. It shows the day and time range, the vehicle
 * type image and the starting point name, plus the count of preassigned orders before check-in.
 * init inflates the summary layout and binds the four fields. updateDash fills them from a Shift,
 * or hides the whole view when given null.
 */
package com.brarilio.driverapp.ui.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.ui.common.VehicleTypeImageView;
import com.grab.food.dax.R;

public class DashSummaryView extends RelativeLayout {

    @Bind(com.brarilio.driverapp.R.id.vehicle_type_image)
    VehicleTypeImageView vehicleType;
    @Bind(com.brarilio.driverapp.R.id.time_slot)
    TextView timeSlot;
    @Bind(com.brarilio.driverapp.R.id.starting_point)
    TextView startingPoint;
    @Bind(R.id.num_deliveries)
    TextView numDeliveries;

    public DashSummaryView(Context context) {
        super(context);
        init(context);
    }

    public DashSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DashSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflation into this must come first, because ButterKnife.bind(this) searches this view's
        // own children.
        LayoutInflater.from(context).inflate(com.brarilio.driverapp.R.layout.view_dash_summary, this);
        ButterKnife.bind(this);
    }

    public void updateDash(Shift dash) {
        // A null dash hides the view and leaves the old text in place; a later non-null call
        // refreshes the fields and shows the view again.
        if (dash == null) {
            this.setVisibility(GONE);
            return;
        }

        final Context context = getContext();

        // The format string takes three arguments in order: the day of week, the start time and
        // the end time, each formatted by DateHelper.
        timeSlot.setText(context.getString(com.brarilio.driverapp.R.string.scheduled_time_slot,
                DateHelper.customDayOfWeekString(dash.scheduledStartTime),
                DateHelper.timeString(dash.scheduledStartTime),
                DateHelper.timeString(dash.scheduledEndTime)
        ));

        // The dash's vehicle and its vehicleType must both be non-null here, since either missing
        // link throws a NullPointerException.
        final Integer vehicleTypeId = Integer.valueOf(dash.vehicle.vehicleType.id);
        vehicleType.setVehicleType(vehicleTypeId.intValue(), 3);

        startingPoint.setText(dash.getStartingPointName());

        // The count line shows only for a dash that is not checked in and has at least one
        // preassigned delivery. For example, 3 deliveries before check-in shows the plural text
        // for 3, while 0 deliveries or any checked-in dash hides the line.
        if (dash.numPreassignedDeliveries <= 0 || dash.isCheckedIn()) {
            numDeliveries.setVisibility(GONE);
        } else {
            numDeliveries.setVisibility(VISIBLE);
            // The first count chooses the plural form and the second fills the number placeholder
            // in that form.
            numDeliveries.setText(context.getResources()
                    .getQuantityString(com.brarilio.driverapp.R.plurals.num_scheduled_orders,
                    dash.numPreassignedDeliveries,
                    dash.numPreassignedDeliveries));
        }

        this.setVisibility(VISIBLE);
    }
}
