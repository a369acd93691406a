/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.brarilio.driverapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.grab.food.dax.permission.C2D_MESSAGE";
    }
}
