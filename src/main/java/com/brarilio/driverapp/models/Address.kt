/*
 * Holds a place's short name, city, printable text and coordinates, mapped from JSON keys such as
 * lat and lng.
 */
package com.brarilio.driverapp.models

import com.brarilio.driverapp.api.util.ResourceModel
import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each annotation on the backing field, where Gson reads it.
 */
@ResourceModel
data class Address(
    @field:SerializedName("shortname")
    val shortname: String,

    @field:SerializedName("city")
    val city: String,

    @field:SerializedName("printable_address")
    val printableAddress: String,

    @field:SerializedName("lat")
    val latitude: Double,

    @field:SerializedName("lng")
    val longitude: Double
)
