/*
 * Immutable name and value pair describing one unassign reason.
 */
package com.brarilio.driverapp.models;

public class UnassignReason {

    public final String name;

    public final String value;

    public UnassignReason(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
