/*
 * Holds string constants shared by on-dash screens; the private constructor prevents
 * instantiation.
 */
package com.brarilio.driverapp.ui.onDash.common;

public final class Constants {

    public static final String KEY_VALUE_DELIVERY_COMPLETED = "DELIVERY_COMPLETED";

    private Constants() {
    }
}
