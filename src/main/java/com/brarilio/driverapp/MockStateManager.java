/*
 * Singleton that keeps mock-mode settings in shared preferences: an on/off flag, a launch state
 * and a delivery state, each read back with a fixed default. Only the helper is held in memory, so
 * the values survive process restarts.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

public class MockStateManager {
    private static final String MOCK_MODE_ENABLED = "MOCK_MODE_ENABLED";
    private static final String LAUNCH_STATE = "MOCK_MODE_LAUNCH_STATE";
    private static final String DELIVERY_STATE = "MOCK_MODE_DELIVERY_STATE";

    /**
     * Launch-state values; the delivery-state values below reuse 1 to 4, so the two groups are
     * told apart only by the key each setter writes.
     */
    public static final int LOOK_FOR_ORDER = 1;
    public static final int MARKETPLACE = 2;
    public static final int DRIVE = 3;
    public static final int RECEIVE_ASSIGNMENT = 4;

    public static final int DASH_NOW = 1;
    public static final int PICKUP = 2;
    public static final int DROPOFF = 3;
    public static final int ALCOHOL = 4;

    private static MockStateManager mockStateManager;
    private final SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * The first caller's helper is kept for the rest of the process; later calls return that
     * instance and ignore their argument.
     */
    public static MockStateManager getInstance(SharedPreferencesHelper sharedPreferencesHelper) {
        if (mockStateManager == null) {
            mockStateManager = new MockStateManager(sharedPreferencesHelper);
        }
        return mockStateManager;
    }

    private MockStateManager(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    public void setLaunchState(@LaunchState int launchState) {
        sharedPreferencesHelper.storeIntoSharedPreferences(LAUNCH_STATE, launchState);
    }

    public int getLaunchState() {
        // Returns DASH_NOW, value 1, when no launch state has been stored.
        return sharedPreferencesHelper.retrieveIntFromSharedPreferences(LAUNCH_STATE, DASH_NOW);
    }

    public void setDeliveryState(@DeliveryState int deliveryState) {
        sharedPreferencesHelper.storeIntoSharedPreferences(DELIVERY_STATE, deliveryState);
    }

    public int getDeliveryState() {
        return sharedPreferencesHelper.retrieveIntFromSharedPreferences(DELIVERY_STATE, DASH_NOW);
    }

    public boolean isMockMode() {
        // Mock mode reads as off until setMockMode(true) has been stored.
        return sharedPreferencesHelper.retrieveBoolFromSharedPreferences(MOCK_MODE_ENABLED, false);
    }

    public void setMockMode(boolean mockMode) {
        sharedPreferencesHelper.storeIntoSharedPreferences(MOCK_MODE_ENABLED, mockMode);
    }

    @interface LaunchState {}

    @interface DeliveryState {}
}
