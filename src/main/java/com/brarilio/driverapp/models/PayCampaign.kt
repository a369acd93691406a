/*
 * Gson-mapped pay campaign carrying bonus and minimum hourly amounts, a starting point and an
 * active window checked against the current time.
 */
package com.brarilio.driverapp.models

import com.google.gson.annotations.SerializedName
import java.util.Date
import org.joda.time.DateTime

data class PayCampaign(
    @SerializedName("id") val id: Int,
    @SerializedName("delivery_pay_modification") val bonusPay: Int = 0,
    @SerializedName("minimum_hourly_pay") val minHourPay: Int = 0,
    @SerializedName("starting_point_id") val startingPointId: Int,
    @SerializedName("activation_time") val activationTime: Date,
    @SerializedName("active_until_time") val activeUntilTime: Date,
    @SerializedName("location") val location: Point? = null,
    @SerializedName("descriptions") val constraints: List<String> = listOf()
) {
    val isPayCampaignActive: Boolean
        get() {
            val now = DateTime.now().toDate()
            // Both bounds are inclusive and are checked again on every read, so a window from
            // 09:00 to 17:00 counts as active at exactly 09:00 and at 17:00.
            return now >= activationTime && now <= activeUntilTime
        }
}
