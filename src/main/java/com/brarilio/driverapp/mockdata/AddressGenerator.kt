/*
 * Supplies two fixed sample addresses for mock data.
 */
package com.brarilio.driverapp.mockdata

import com.brarilio.driverapp.models.Address

object AddressGenerator {
    /**
     * Built anew on each read by this getter; arguments run shortname, city, printable address,
     * latitude, longitude.
     */
    val defaultAddress1: Address
        get() = Address(
            "100 Sample Street",
            "San Francisco",
            "100 Sample Street, San Francisco, CA 94103, USA",
            37.7867881,
            -122.4026912
        )

    val defaultAddress2: Address
        get() = Address(
            "200 Example Street",
            "San Francisco",
            "200 Example St, San Francisco, CA 94103, USA",
            37.7735904,
            -122.4158462
        )
}
