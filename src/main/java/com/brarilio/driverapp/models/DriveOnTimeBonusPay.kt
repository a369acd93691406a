/*
 * Pairs two delivery counts, both named for the on-time bonus pay.
 */
package com.brarilio.driverapp.models

data class DriveOnTimeBonusPay(
    val numDriveDeliveriesWithOnTimeBonusPay: Int,
    val totalDriveDeliveriesWithOnTimeBonusPay: Int
)
