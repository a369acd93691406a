/*
 * Gson-mapped referral details: a code, a general link and per-channel share links, bonuses for
 * both parties, and the required deliveries and allotted days kept as strings.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

public class ReferralDetails {

    public String code;

    public String url;

    @SerializedName("url_facebook")
    public String urlFacebook;

    @SerializedName("url_twitter")
    public String urlTwitter;

    @SerializedName("url_sms")
    public String urlSMS;

    @SerializedName("referrer_bonus")
    public int referrerBonus;

    @SerializedName("referree_bonus")
    public int referreeBonus;

    @SerializedName("num_deliveries_required")
    public String numDeliveriesRequired;

    @SerializedName("days_allotted")
    public String daysAllotted;

}
