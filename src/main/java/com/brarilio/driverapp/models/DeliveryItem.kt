/*
 * Item with name, quantity, description and a nullable bundle key.
 */
package com.brarilio.driverapp.models

import com.google.gson.annotations.SerializedName

data class DeliveryItem(
    @SerializedName("name")
    val name: String,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("bundle_key")
    val bundleKey: String?
) {
    /**
     * Hash of all four fields, so equal items share an id and different items can collide.
     */
    val id: String get() = hashCode().toString()
}
