/*
 * Checked exception that DataGenerator throws when staged override names match no declared field.
 */
package com.brarilio.driverapp.mockdata;

public class FieldDoesNotExistException extends Exception {
    public FieldDoesNotExistException(String message) {
        super(message);
    }
}
