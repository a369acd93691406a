/*
 * Contract for components that can wipe their persisted data.
 */
package com.brarilio.driverapp.managers;

public interface DataStore {
    void clearSavedData();
}
