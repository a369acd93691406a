/*
 * Gson-mapped reply to a store-closed report: an action string and a pay amount.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class ReportStoreClosedResponse {
    public static final String ACTION_SHOW_PAY = "show_pay_to_dasher";
    public static final String ACTION_CHAT = "show_chat_with_support";

    @SerializedName("action")
    public String action;

    @SerializedName("pay_amount")
    public int payAmount;

    public boolean shouldShowPay() {
        // Called on the constant, so a null action returns false instead of throwing; case is
        // ignored.
        return ACTION_SHOW_PAY.equalsIgnoreCase(action);
    }

    public int getPayAmount() {
        return payAmount;
    }
}
