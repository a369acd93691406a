/*
 * Carries a setup photo URL and a waived flag, and travels between Android components as a
 * Parcelable; the writer and the Parcel constructor must keep the same order, string then int,
 * since a Parcel is read sequentially.
 */
package com.brarilio.driverapp.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class DeliveryCateringVerification(
    @SerializedName("setup_photo_url")
    val setupPhotoUrl: String,

    @SerializedName("setup_waived")
    val setupWaived: Boolean
) : Parcelable {
    /**
     * A null string fails the non-null assertion; 1 reads as true, any other int as false.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(setupPhotoUrl)
        dest.writeInt((if (setupWaived) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCateringVerification> = object : Parcelable.Creator<DeliveryCateringVerification> {
            override fun createFromParcel(source: Parcel): DeliveryCateringVerification = DeliveryCateringVerification(source)
            override fun newArray(size: Int): Array<DeliveryCateringVerification?> = arrayOfNulls(size)
        }
    }
}
