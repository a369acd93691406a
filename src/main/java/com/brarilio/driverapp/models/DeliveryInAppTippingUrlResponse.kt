/*
 * Carries a single url value, with data-class equality and copying.
 */
package com.brarilio.driverapp.models

data class DeliveryInAppTippingUrlResponse(val url: String)
