/*
 * Supplies a new mock Consumer with only a first and last name set, used by DeliveryGenerator.
 */
package com.brarilio.driverapp.mockdata;

import com.brarilio.driverapp.models.Consumer;

class ConsumerGenerator {

    static Consumer getDefaultConsumer() {
        Consumer consumer = new Consumer();
        consumer.firstName = "Tom";
        consumer.lastName = "B";
        return consumer;
    }
}
