/*
 * Builds a new sample LocalOffice on each read, placed at AddressGenerator.defaultAddress1 with
 * two fixed strings.
 */
package com.brarilio.driverapp.mockdata

import com.brarilio.driverapp.models.LocalOffice

object LocalOfficeGenerator {
    val defaultLocalOffice: LocalOffice
        get() = LocalOffice(AddressGenerator.defaultAddress1, "Cash me outside how 'bout that",
            "M - F: 10am - 3pm")
}
