/*
 * Gson maps the annotated JSON keys onto an address, its text instructions and orientation-hours
 * text.
 */
package com.brarilio.driverapp.models

import com.brarilio.driverapp.api.util.ResourceModel
import com.google.gson.annotations.SerializedName

@ResourceModel
data class LocalOffice(
    @SerializedName("address") val address: Address,
    @SerializedName("address_instructions") val instructions: String,
    @SerializedName("drive_orientation_hours") val driveOrientationHours: String
)
