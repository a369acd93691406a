package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.models.LocalOffice;

import rx.Observable;

/**
 * Finds the dasher's local office.
 */
public interface LocalOfficeDataSource {

    /**
     * Emits the office nearest to the dasher's last known location, or an error when there is no
     * location or no office.
     */
    Observable<LocalOffice> getNearestLocalOffice();
}
