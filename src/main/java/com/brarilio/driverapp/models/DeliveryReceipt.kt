/*
 * Holds an image URL, dasher id and integer tip amount, mapped from snake_case JSON keys.
 */
package com.brarilio.driverapp.models

import com.google.gson.annotations.SerializedName

data class DeliveryReceipt(
    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("dasher_id")
    val dasherId: String,

    @SerializedName("tip_amount")
    val tipAmount: Int
)
