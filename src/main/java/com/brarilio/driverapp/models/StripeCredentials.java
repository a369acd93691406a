package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Stripe public key and currency, chosen by country code.
 */
public class StripeCredentials {

    /**
     * Two-letter country codes, the form countryShortName holds.
     */
    public static final String CA = "CA";
    public static final String USA = "US";

    @SerializedName("country_shortname")
    public String countryShortName;

    @SerializedName("public_key")
    public String publicKey;

    @SerializedName("currency_code")
    public String currencyCode;

}
