/*
 * Gson-mapped money value whose currency code is turned into a java.util.Currency, with US dollars
 * as the fallback.
 */
package com.brarilio.driverapp.models

import com.brarilio.driverapp.api.util.ResourceModel
import com.google.gson.annotations.SerializedName
import java.util.Currency

@ResourceModel
data class MonetaryFields(
    @SerializedName("unit_amount") val unitAmount: Int = 0,
    @SerializedName("currency") val currencyCode: String? = "",
    @SerializedName("display_string") val displayString: String? = "",
    @SerializedName("decimal_places") val decimalPlaces: Int = 0
) {
    fun getCurrency(): Currency {
        // An empty code gives USD; a null code throws at the !! operator, and an unrecognised code
        // makes getInstance throw IllegalArgumentException.
        return if (currencyCode!!.isNotEmpty()) {
            Currency.getInstance(currencyCode)
        } else {
            Currency.getInstance("USD")
        }
    }
}
