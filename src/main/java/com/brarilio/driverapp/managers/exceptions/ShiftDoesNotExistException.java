package com.brarilio.driverapp.managers.exceptions;

/**
 * The dasher has no shift with the requested id.
 */
public class ShiftDoesNotExistException extends Exception {
    public ShiftDoesNotExistException() {
        super("Shift does not exist");
    }
}
