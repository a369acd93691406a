/*
 * Card details from JSON; toString masks all but last4, so "1234" prints as xxxx-xxxx-xxxx-1234.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class Card {
    public String last4;

    @SerializedName("delight_number")
    public String delightNumber;

    @Override
    public String toString() {
        return "xxxx-xxxx-xxxx-" + last4;
    }
}
