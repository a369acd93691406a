/*
 * Wraps a map position with a marker type and picks that marker's drawable and anchor for the On A
 * Dash maps. Constructors build it from a device Location, a DeliveryAddress, a Hotspot, a Task or
 * a Parcel. Markers built from a Task also carry a step number and a current-delivery flag, which
 * drive the numbered batch-map icons. Callers read the position, drawable, anchors and display
 * name to place each marker.
 */
package com.brarilio.driverapp.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Represent a map marker on the map for On A Dash
 * Holds the marker type and whether it is an active marker
 */

public class OnADashLatLng implements Parcelable {

    /**
     * Marker type codes. getVerticalAnchor treats the contiguous range 2 through 8 as hotspot
     * markers, so renumbering these codes changes anchoring.
     */
    public static final int LATLNG_CURRENT_LOCATION = 1;
    public static final int LATLNG_SELECTED_HOTSPOT = 2;

    public static final int LATLNG_HOTSPOT_OPTION_1_ACTIVE = 3;
    public static final int LATLNG_HOTSPOT_OPTION_2_ACTIVE = 4;
    public static final int LATLNG_HOTSPOT_OPTION_3_ACTIVE = 5;
    public static final int LATLNG_HOTSPOT_OPTION_1_INACTIVE = 6;
    public static final int LATLNG_HOTSPOT_OPTION_2_INACTIVE = 7;
    public static final int LATLNG_HOTSPOT_OPTION_3_INACTIVE = 8;

    public static final int LATLNG_PICKUP_LOCATION = 9;
    public static final int LATLNG_DROPOFF_LOCATION = 10;
    public static final int LATLNG_INSTANT_PICKUP_SPOT = 11;

    public static final int LATLNG_HOTSPOT_OPTION_A = 12;
    public static final int LATLNG_HOTSPOT_OPTION_B = 13;
    public static final int LATLNG_HOTSPOT_OPTION_C = 14;

    /**
     * Set only by the Task constructor; every other constructor leaves false and step 0.
     */
    private boolean isCurrentDelivery;
    private int stepNumber;

    private final int latLngType;
    private final LatLng latLng;
    private final String displayName;

    /**
     * Each array holds five icons indexed by stepNumber modulo five, so step 5 reuses the first
     * icon.
     */
    private int[] pickUpDrawables = {R.drawable.pick_up_1, R.drawable.pickup_2, R.drawable.pick_up_3, R.drawable.pick_up_4, R.drawable.pick_up_5 };
    private int[] dropOffDrawables = {R.drawable.drop_off_1,R.drawable.drop_off_2,R.drawable.drop_off_3,R.drawable.drop_off_4, R.drawable.drop_off_5 };

    private int[] dots = { R.drawable.pin_1, R.drawable.pin_2, R.drawable.pin_3, R.drawable.pin_4, R.drawable.pin_5};

    /**
     * displayName stays null for location and address markers, so getDisplayName returns null for
     * them.
     */
    public OnADashLatLng(int latLngType, Location location) {
        this.latLngType = latLngType;
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        displayName = null;
    }

    public OnADashLatLng(int latLngType, @NonNull DeliveryAddress deliveryAddress) {
        this.latLngType = latLngType;
        latLng = deliveryAddress.getLatLng();
        displayName = null;
    }

    public OnADashLatLng(int latLngType, Hotspot hotspot) {
        this.latLngType = latLngType;
        // The coordinates are read through doubleValue, so the hotspot's location, lat and lng
        // must all be non-null.
        latLng = new LatLng(hotspot.location.lat.doubleValue(), hotspot.location.lng.doubleValue());
        displayName = hotspot.name;
    }

    /**
     * Reads type, position and name in the order writeToParcel writes them.
     */
    public OnADashLatLng(Parcel parcel) {
        this.latLngType = parcel.readInt();
        this.latLng = parcel.readParcelable(LatLng.class.getClassLoader());
        this.displayName = parcel.readString();
    }

    public OnADashLatLng(Task tasks, boolean isCurrentTask) {

        DeliveryAddress deliveryAddress;
        // Action 1 is a pickup task
        if (tasks.getAction() == Task.TASK_ACTION_PICKUP) {
            deliveryAddress = tasks.getDelivery().pickupAddress;
            latLngType = LATLNG_PICKUP_LOCATION;
            displayName = tasks.getDelivery().getPickupLocationName();
        } else {
            deliveryAddress = tasks.getDelivery().deliveryAddress;
            latLngType = LATLNG_DROPOFF_LOCATION;
            displayName = tasks.getDelivery().consumer.getFullName();
        }
        latLng = deliveryAddress.getLatLng();
        stepNumber = tasks.getStepNumber();
        isCurrentDelivery = isCurrentTask;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @DrawableRes
    @Nullable
    public Integer getDrawableId() {
        // The current-location type and unknown types return null, so no custom icon is chosen for
        // them.
        switch (latLngType) {
            case LATLNG_CURRENT_LOCATION:
                return null;
            case LATLNG_SELECTED_HOTSPOT:
                return R.drawable.ic_hotspot;
            case LATLNG_HOTSPOT_OPTION_1_ACTIVE:
                return R.drawable.ic_hotspot_map_1_active;
            case LATLNG_HOTSPOT_OPTION_2_ACTIVE:
                return R.drawable.ic_hotspot_map_2_active;
            case LATLNG_HOTSPOT_OPTION_3_ACTIVE:
                return R.drawable.ic_hotspot_map_3_active;
            case LATLNG_HOTSPOT_OPTION_1_INACTIVE:
                return R.drawable.ic_hotspot_map_1_inactive;
            case LATLNG_HOTSPOT_OPTION_2_INACTIVE:
                return R.drawable.ic_hotspot_map_2_inactive;
            case LATLNG_HOTSPOT_OPTION_3_INACTIVE:
                return R.drawable.ic_hotspot_map_3_inactive;
            case LATLNG_INSTANT_PICKUP_SPOT:
                return R.drawable.ic_instant_spot;
            case LATLNG_PICKUP_LOCATION:
                return R.drawable.ic_pin_restaurant_active;
            case LATLNG_DROPOFF_LOCATION:
                return R.drawable.ic_pin_customer_active;
            case LATLNG_HOTSPOT_OPTION_A:
                return R.drawable.ic_hotspot_a;
            case LATLNG_HOTSPOT_OPTION_B:
                return R.drawable.ic_hotspot_b;
            case LATLNG_HOTSPOT_OPTION_C:
                return R.drawable.ic_hotspot_c;
            default:
                return null;
        }
    }

    @DrawableRes
    @Nullable
    public Integer getDrawableIdForBatchMap() {
        // Only pickup and drop-off markers get batch icons. A task that is not current uses a
        // numbered dot, and the current task uses a pickup or drop-off icon. Example: stepNumber 7
        // that is not current gives dots[2], which is pin_3.
        if (latLngType != LATLNG_PICKUP_LOCATION && latLngType != LATLNG_DROPOFF_LOCATION) {
            return null;
        }
        if (!isCurrentDelivery) {
            // Not the current delivery, so use the numbered dot markers.
            return dots[stepNumber % dots.length];
        }
        if (latLngType == LATLNG_PICKUP_LOCATION) {
            return pickUpDrawables[stepNumber % pickUpDrawables.length];
        }
        return dropOffDrawables[stepNumber % dropOffDrawables.length];
    }

    @NonNull
    public Float getHorizontalAnchor() {
        return .5f;
    }

    @NonNull
    public Float getVerticalAnchor() {
        // Hotspot types 2 to 8 are anchored at their centre (0.5). Every other type, including
        // options A to C, is anchored at its bottom edge (1).
        return (latLngType >= LATLNG_SELECTED_HOTSPOT && latLngType <= LATLNG_HOTSPOT_OPTION_3_INACTIVE)
                ? .5f : 1f;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isHotSpotType() {
        // Anything other than current location, pickup and drop-off counts as a hotspot here,
        // including the instant pickup spot and unrecognised codes.
        return latLngType != LATLNG_CURRENT_LOCATION && latLngType != LATLNG_PICKUP_LOCATION && latLngType != LATLNG_DROPOFF_LOCATION;
    }

    public static final Parcelable.Creator<OnADashLatLng> CREATOR = new Parcelable.Creator<OnADashLatLng>() {
        @Override
        public OnADashLatLng createFromParcel(Parcel parcel) {
            return new OnADashLatLng(parcel);
        }

        @Override
        public OnADashLatLng[] newArray(int i) {
            return new OnADashLatLng[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only type, position and name are written, so a restored instance has isCurrentDelivery
        // false and stepNumber 0.
        parcel.writeInt(latLngType);
        parcel.writeParcelable(latLng, i);
        parcel.writeString(displayName);
    }
}
