/*
 * Dasher profile as read by Gson from the keys named in each SerializedName. Helpers report
 * whether a purchase card with digits is on file and whether the drive quality tier is high.
 * setCarDetails copies make, model and year from the first vehicle into the flat car fields, so it
 * has to be called after vehicles is loaded for those fields to hold them.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@ResourceModel
@SuppressWarnings({"unused", "WeakerAccess",})
public class Dasher
{
    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    // carYear, carMake and carModel have no SerializedName, and setCarDetails fills them.
    public String carYear;

    public String carMake;

    public String carModel;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("payment_account")
    public String paymentAccountId;

    @SerializedName("submarket")
    public int submarketId;

    @SerializedName("market_id")
    public int marketId;

    @SerializedName("id")
    public String id;

    @SerializedName("country_shortname")
    public String countryShortName;

    @SerializedName("is_deactivated")
    public boolean isDeactivated;

    @SuppressWarnings("unused")
    @SerializedName("is_selected_for_drive_orders")
    public boolean isSelectedForDriveOrders;

    @SuppressWarnings("unused")
    @SerializedName("is_activated_for_drive_orders")
    public boolean isActivatedForDriveOrders;

    @SuppressWarnings("unused")
    @SerializedName("is_early_access")
    public boolean isEarlyAccess;

    @SerializedName("early_access_days_threshold")
    public int earlyAccessThreshold;

    @SerializedName("purchase_card")
    public Card card;

    @SerializedName("drive_quality_tier")
    public String driveQualityTier;

    // Values for driveQualityTier; only the high one is compared in this class.
    public static final String DRIVE_QUALITY_TIER_HIGH = "high";
    public static final String DRIVE_QUALITY_TIER_LOW = "low";

    @SuppressWarnings({"WeakerAccess", "unused"})
    @SerializedName("is_on_latest_tos_version")
    public boolean isOnLatestTOSVersion;

    @SerializedName("default_starting_point_id")
    public int defaultStartingPointId;

    @SerializedName("stripe_managed_account_required")
    public boolean managedAccountRequired;

    @SuppressWarnings("WeakerAccess")
    public String getFullName() {
        return String.format("%s %s", firstName, lastName);
    }

    @SerializedName("vehicles")
    public List<Vehicle> vehicles;

    public boolean hasCard() {
        return card != null && card.last4 != null && card.last4.length() > 0;
    }

    public void setCarDetails() {
        // vehicles must be non-null. An empty list leaves the car fields unchanged, and with
        // several vehicles only the first is used.
        if (vehicles.size() > 0) {
            Vehicle vehicle = vehicles.get(0);
            carMake = vehicle.make;
            carModel = vehicle.model;
            carYear = vehicle.year;
        }
    }

    public boolean getIsHighDriveTier() {
        // A missing tier counts as not high; otherwise the match with "high" is exact and
        // case-sensitive.
        if (driveQualityTier == null) {
            return false;
        }
        return driveQualityTier.equals(DRIVE_QUALITY_TIER_HIGH);
    }

}
