/*
 * Carries a single url value, with data-class equality and copying.
 */
package com.brarilio.driverapp.models

data class DeliveryCateringUrlResponse(val url: String)
