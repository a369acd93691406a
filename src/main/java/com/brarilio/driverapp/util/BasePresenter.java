package com.brarilio.driverapp.util;

/**
 * The contract has no destroy hook; onPause is the last callback it defines.
 */
public interface BasePresenter {

    /**
     * Lifecycle callback hook for onCreate events.
     */
    void onCreate();

    /**
     * Lifecycle callback hook for onResume events.
     */
    void onResume();

    /**
     * Lifecycle callback hook for onPause events.
     */
    void onPause();
}
