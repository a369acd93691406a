package com.brarilio.driverapp.util;

/**
 * Tells whether the app runs under an instrumented UI test (Espresso on the class path).
 */
public class TestUtils {
    private static Boolean isRunningUITest;

    public static synchronized boolean isRunningUITest() {
        if (isRunningUITest == null) {
            boolean found;
            try {
                Class.forName("android.support.test.espresso.Espresso");
                found = true;
            } catch (ClassNotFoundException e) {
                found = false;
            }
            isRunningUITest = found;
        }
        return isRunningUITest;
    }
}
