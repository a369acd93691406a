/*
 * Gson-mapped referral record: names, email, deliveries done against a target, both bonus amounts
 * and nullable completion and expiry dates.
 */
package com.brarilio.driverapp.models;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Referral {

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String email;

    @Nullable
    @SerializedName("completed_at")
    public Date completedAt;

    @SerializedName("actual_num_deliveries")
    public int refereeNumDeliveries;

    @SerializedName("target_num_deliveries")
    public int targetNumDeliveries;

    @Nullable
    @SerializedName("expires_at")
    public Date expiresAt;

    @SerializedName("referrer_bonus")
    public int referrerBonus;

    @SerializedName("referree_bonus")
    public int referreeBonus;

    @SerializedName("created_at")
    public String createdAt;

    /**
     * Skips null or empty parts and adds only the upper-cased last-name initial, so "ana" and
     * "smith" give "ana S"; with no first name the result starts with a space.
     */
    public String getName() {
        String name = "";
        if (firstName != null && !firstName.isEmpty()) {
            name += firstName;
        }
        if (lastName != null && !lastName.isEmpty()) {
            name += " " + lastName.substring(0, 1).toUpperCase();
        }
        return name;
    }

}
