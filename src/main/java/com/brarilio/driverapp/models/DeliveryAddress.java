/*
 * Wraps a nested Address with pickup or dropoff extras such as the establishment name, parking
 * tips, dasher instructions and subpremise. Each getter delegates to innerAddress when it is
 * present. When it is absent, text getters return "" and the coordinate and city getters return
 * null.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

@ResourceModel
public class DeliveryAddress {

    /**
     * May be null when the JSON lacks "address"; every delegating getter checks it first.
     */
    @VisibleForTesting @SerializedName("address")
    public Address innerAddress;

    @SerializedName("establishment_name") @Nullable
    public String establishmentName;

    @SerializedName("parking_tips")
    public String parkingTips;

    @SerializedName("dasher_instructions")
    public String dasherInstructions;

    @SerializedName("subpremise")
    public String subpremise;

    public DeliveryAddress() {}

    public String getShortname() {
        return innerAddress != null ? innerAddress.getShortname() : "";
    }

    public String getPrintableAddress() {
        return innerAddress != null ? innerAddress.getPrintableAddress() : "";
    }

    /**
     * Boxed Double so that a missing address can yield null instead of 0.
     */
    public Double getLatitude() {
        return innerAddress != null ? innerAddress.getLatitude() : null;
    }

    public Double getLongitude() {
        return innerAddress != null ? innerAddress.getLongitude() : null;
    }

    public LatLng getLatLng() {
        // Builds a new Mapbox LatLng on each call.
        return innerAddress != null ? new LatLng(innerAddress.getLatitude(), innerAddress.getLongitude()) :  null;
    }

    public String getSubpremise() {
        // Returns "" for null so callers can concatenate without checks.
        return subpremise != null ? subpremise : "";
    }

    public String getCity() {
        return innerAddress != null ? innerAddress.getCity() :  null;
    }
}
