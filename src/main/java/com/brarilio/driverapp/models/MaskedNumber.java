/*
 * Holds the merchant and customer phone numbers, read from the JSON keys merchant and customer.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class MaskedNumber {

    @SerializedName("merchant")
    public PhoneNumber merchantPhoneNumber;

    @SerializedName("customer")
    public PhoneNumber customerNumber;

}
