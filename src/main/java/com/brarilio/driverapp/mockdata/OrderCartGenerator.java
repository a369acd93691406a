/*
 * Supplies a new OrderCart with its minimum age requirement set to 0, used for every mock
 * delivery.
 */
package com.brarilio.driverapp.mockdata;

import com.brarilio.driverapp.models.OrderCart;

class OrderCartGenerator {

    static OrderCart getDefaultOrderCart() {
        OrderCart orderCart = new OrderCart();
        orderCart.minAgeRequirement = 0;
        return orderCart;
    }
}
