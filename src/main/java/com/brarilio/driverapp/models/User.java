/*
 * Gson-mapped user that exposes only whether the account is staff.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("is_staff")
    private boolean isStaff;

    public boolean isStaff() {
        return isStaff;
    }
}
