/*
 * Contract for in-memory caches that can refresh, clear and report expiry.
 */
package com.brarilio.driverapp.managers;

public interface DataCache {
    void refreshCache();

    void clearCache();

    boolean hasCacheExpired();
}
