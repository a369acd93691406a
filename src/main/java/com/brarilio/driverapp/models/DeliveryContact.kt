/*
 * Holds a contact descriptor and masking code, each mapped from its JSON key on the backing field.
 */
package com.brarilio.driverapp.models

import com.brarilio.driverapp.api.util.ResourceModel
import com.google.gson.annotations.SerializedName

@ResourceModel
data class DeliveryContact(
    @field:SerializedName("descriptor")
    val descriptor: String,

    @field:SerializedName("masking_code")
    val maskingCode: String
)
