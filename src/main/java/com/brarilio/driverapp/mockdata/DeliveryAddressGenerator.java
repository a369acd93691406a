/*
 * Builds new pickup and dropoff DeliveryAddress mocks around AddressGenerator's first and second
 * default addresses. Both share the same subpremise. Only the dropoff carries dasher instructions;
 * the pickup's are an empty string.
 */
package com.brarilio.driverapp.mockdata;

import com.brarilio.driverapp.models.DeliveryAddress;

class DeliveryAddressGenerator {

    static DeliveryAddress getDefaultPickupAddress() {
        DeliveryAddress pickupAddress = new DeliveryAddress();
        pickupAddress.innerAddress = AddressGenerator.INSTANCE.getDefaultAddress1();
        pickupAddress.subpremise = "3rd floor";
        pickupAddress.dasherInstructions = "";
        return pickupAddress;
    }

    static DeliveryAddress getDefaultDropoffAddress() {
        DeliveryAddress dropoffAddress = new DeliveryAddress();
        dropoffAddress.innerAddress = AddressGenerator.INSTANCE.getDefaultAddress2();
        dropoffAddress.subpremise = "3rd floor";
        dropoffAddress.dasherInstructions = "3rd floor";
        return dropoffAddress;
    }
}
