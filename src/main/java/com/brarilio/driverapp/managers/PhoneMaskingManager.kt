/*
 * Passes a delivery id and a masking code straight to the delivery API and returns its single
 * masked phone number result without caching it.
 */
package com.brarilio.driverapp.managers

import com.brarilio.driverapp.api.DeliveryApi
import com.brarilio.driverapp.models.PhoneNumber
import javax.inject.Inject
import rx.Single

class PhoneMaskingManager @Inject constructor(private val deliveryApi: DeliveryApi) {

    fun getMaskedPhoneNumber(deliveryId: String, maskingCode: String) : Single<PhoneNumber> {
        return deliveryApi.getMaskedPhoneNumber(deliveryId, maskingCode)
    }
}
