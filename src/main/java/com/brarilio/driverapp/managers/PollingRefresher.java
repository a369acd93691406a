/*
 * Contract for components that can start and stop periodic refreshing.
 */
package com.brarilio.driverapp.managers;

public interface PollingRefresher {
    void startPolling();

    void stopPolling();
}
