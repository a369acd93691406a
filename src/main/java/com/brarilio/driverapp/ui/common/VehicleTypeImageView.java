/*
 * Chooses the drawable an image view shows for a vehicle type constant from Vehicle. Callers pass
 * a type, and optionally a colour constant, to setVehicleType; the one-argument form forwards with
 * COLOR_DEFAULT. Each recognised type sets one icon: cars get the car icon; motorcycles, scooters
 * and zippy scooters get the bike icon; bikes, electric bikes and pizza bikes get the cycle icon;
 * walking gets the runner icon; and PMD gets the pmd icon.
 */
package com.brarilio.driverapp.ui.common;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Vehicle;

public class VehicleTypeImageView extends AppCompatImageView {

    /**
     * Colour choices for setVehicleType; any value other than COLOR_RED or COLOR_BLACK falls into
     * the else branch, the same as COLOR_DEFAULT.
     */
    public static final int COLOR_DEFAULT = 1;
    public static final int COLOR_RED = 2;
    public static final int COLOR_BLACK = 3;

    public VehicleTypeImageView(final Context context) {
        super(context);
    }

    public VehicleTypeImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VehicleTypeImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the default colour, so the else branch of each vehicle case is taken.
     */
    public void setVehicleType(final int vehicleType) {
        setVehicleType(vehicleType, COLOR_DEFAULT);
    }

    /**
     * For every listed type the red, black and default branches set the same drawable, so in this
     * code the colour argument does not change which image appears.
     */
    public void setVehicleType(final int vehicleType, final int colorDrawable) {
        // There is no default case, so an unknown vehicle type leaves whatever image the view
        // already showed rather than clearing it.
        switch (vehicleType) {
            case Vehicle.VEHICLE_TYPE_CAR:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.car_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.car_icon);
                } else {
                    setImageResource(R.drawable.car_icon);
                }
                break;
            // Motorcycles share the bike icon with the VEHICLE_TYPE_SCOOTER and
            // VEHICLE_TYPE_ZIPPY_SCOOTER cases below.
            case Vehicle.VEHICLE_TYPE_MOTORCYCLE:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.bike_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.bike_icon);
                } else {
                    setImageResource(R.drawable.bike_icon);
                }
                break;
            // Bikes share the cycle icon with the electric bike and pizza bike cases.
            case Vehicle.VEHICLE_TYPE_BIKE:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.cycle_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.cycle_icon);
                } else {
                    setImageResource(R.drawable.cycle_icon);
                }
                break;
            case Vehicle.VEHICLE_TYPE_SCOOTER:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.bike_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.bike_icon);
                } else {
                    setImageResource(R.drawable.bike_icon);
                }
                break;
            // Walking is the only type mapped to the runner icon.
            case Vehicle.VEHICLE_TYPE_WALK:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.runner_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.runner_icon);
                } else {
                    setImageResource(R.drawable.runner_icon);
                }
                break;
            // PMD gets its own icon, which no other type shares.
            case Vehicle.VEHICLE_TYPE_PMD:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.pmd_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.pmd_icon);
                } else {
                    setImageResource(R.drawable.pmd_icon);
                }
                break;
            case Vehicle.VEHICLE_TYPE_ELECTRIC_BIKE:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.cycle_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.cycle_icon);
                } else {
                    setImageResource(R.drawable.cycle_icon);
                }
                break;
            case Vehicle.VEHICLE_TYPE_PIZZA_BIKE:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.cycle_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.cycle_icon);
                } else {
                    setImageResource(R.drawable.cycle_icon);
                }
                break;
            case Vehicle.VEHICLE_TYPE_ZIPPY_SCOOTER:
                if (colorDrawable == COLOR_RED) {
                    setImageResource(R.drawable.bike_icon);
                } else if (colorDrawable == COLOR_BLACK) {
                    setImageResource(R.drawable.bike_icon);
                } else {
                    setImageResource(R.drawable.bike_icon);
                }
                break;
        }
    }
}
