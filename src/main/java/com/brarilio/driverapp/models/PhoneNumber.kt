/*
 * Gson-mapped wrapper for one phone number string read from the phone_number key.
 */
package com.brarilio.driverapp.models

import com.google.gson.annotations.SerializedName

data class PhoneNumber(@SerializedName("phone_number") val phoneNumber: String)
