/*
 * Debit card record read by Gson, with each field bound to the JSON key in its SerializedName.
 * Dates arrive as Date objects and the flag and expiry as primitives, so a missing key leaves
 * isDefault false and the expiry fields at 0.
 */
package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DebitCard
{
    @SerializedName("id")
    public String id;

    @SerializedName("token")
    public String token;

    @SerializedName("created_at")
    public Date createdDate;

    @SerializedName("updated_at")
    public Date updatedDate;

    @SerializedName("country")
    public String country;

    @SerializedName("currency")
    public String currency;

    @SerializedName("is_default")
    public boolean isDefault;

    @SerializedName("payment_account_id")
    public String paymentAccountId;

    @SerializedName("stripe_card_id")
    public String stripeCardId;

    @SerializedName("brand")
    public String cardBrand;

    @SerializedName("last4")
    public String lastFourCardNumbers;

    /**
     * Month and year arrive as separate ints, and each stays 0 when its key is absent.
     */
    @SerializedName("exp_month")
    public int expirationMonth;

    @SerializedName("exp_year")
    public int expirationYear;
}
