/*
 * Raw payout status text and nullable Double amounts, the same kinds of values InstantPayState's
 * constructor takes.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class InstantPayStatusResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("available_balance")
    public Double availableBalance;

    @SerializedName("instant_pay_fee")
    public Double instantPayFee;

    @SerializedName("transfer_total")
    public Double transferTotal;
}
