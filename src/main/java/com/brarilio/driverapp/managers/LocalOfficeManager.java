package com.brarilio.driverapp.managers;

import android.location.Location;

import com.brarilio.driverapp.api.LocalOfficeApi;
import com.brarilio.driverapp.managers.exceptions.LocationNotAvailableException;
import com.brarilio.driverapp.models.LocalOffice;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Looks up local offices near the dasher's last known location. Nothing is cached: each call asks
 * the API again.
 */
public class LocalOfficeManager implements LocalOfficeDataSource {
    /**
     * Only the nearest office is wanted.
     */
    private static final int NEAREST_OFFICE_LIMIT = 1;

    private final LocationTracker locationTracker;
    private final LocalOfficeApi localOfficeApi;

    public LocalOfficeManager(LocationTracker locationTracker, LocalOfficeApi localOfficeApi) {
        this.locationTracker = locationTracker;
        this.localOfficeApi = localOfficeApi;
    }

    /**
     * Without a last known location this fails at once and the API is not called. An empty answer
     * fails with NoSuchElementException.
     */
    @Override
    public Observable<LocalOffice> getNearestLocalOffice() {
        Location location = locationTracker.getLastKnownLocation();
        if (location == null) {
            return Observable.error(new LocationNotAvailableException());
        }
        return localOfficeApi.getLocalOfficesNearLocation(location.getLatitude(), location.getLongitude(), NEAREST_OFFICE_LIMIT)
                .concatMap(new Func1<List<LocalOffice>, Observable<LocalOffice>>() {
                    @Override
                    public Observable<LocalOffice> call(List<LocalOffice> localOffices) {
                        if (localOffices == null || localOffices.isEmpty()) {
                            return Observable.error(new NoSuchElementException("No local office near the dasher"));
                        }
                        return Observable.just(localOffices.get(0));
                    }
                });
    }
}
