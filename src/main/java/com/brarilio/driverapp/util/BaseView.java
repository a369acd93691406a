package com.brarilio.driverapp.util;

/**
 * Interface that represents a base interface for all views in the app.
 */
public interface BaseView {}
