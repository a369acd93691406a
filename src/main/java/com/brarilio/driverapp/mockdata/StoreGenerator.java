/*
 * Builds a mock Restaurant with a fixed id, no pickup notification and no error-prone flag. It
 * carries a Business whose name matches the restaurant's, and a new pair is created on each call.
 */
package com.brarilio.driverapp.mockdata;

import com.brarilio.driverapp.models.Business;
import com.brarilio.driverapp.models.Restaurant;

class StoreGenerator {

    static Restaurant getDefaultStore() {
        Restaurant restaurant = new Restaurant();
        Business b = new Business();
        b.name = "CPK";
        restaurant.shouldNotifyDasherForPickup = false;
        restaurant.id = "3835";
        restaurant.isErrorProne = false;
        restaurant.name = "CPK";
        restaurant.business = b;
        return restaurant;
    }
}
