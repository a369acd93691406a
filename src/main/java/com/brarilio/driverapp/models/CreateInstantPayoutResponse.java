/*
 * Holds the fee and the fee-free amount, which Gson reads as nullable Integers.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class CreateInstantPayoutResponse {
    @SerializedName("fee")
    public Integer fee;

    @SerializedName("amount_no_fee")
    public Integer amountNoFee;
}
