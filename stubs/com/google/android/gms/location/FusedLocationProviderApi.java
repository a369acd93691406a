// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services
// location). The fused provider hands on to android.location.LocationManager: each request listens
// to the passive provider, which gets every location the device's providers report (a location set
// on the device, e.g. with Robolectric's ShadowLocationManager.simulateLocation, reaches it), no
// more often than the request's fastest interval and at most getNumUpdates() times. Like
// LocationManager, it throws SecurityException without location permission.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, Forwarder> forwarders = new IdentityHashMap<>();

    FusedLocationProviderApi() {
    }

    /** Delivers on the calling thread's looper, or the main looper if it has none. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        Looper looper = Looper.myLooper();
        requestLocationUpdates(client, request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper) {
        LocationManager locationManager = locationManager(client);
        Forwarder forwarder;
        synchronized (forwarders) {
            // A listener asked for again gets the new request instead of the old one.
            Forwarder previous = forwarders.remove(listener);
            if (previous != null) {
                locationManager.removeUpdates(previous);
            }
            forwarder = new Forwarder(locationManager, listener, request.getNumUpdates());
            forwarders.put(listener, forwarder);
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                    request.getFastestInterval(), 0f, forwarder, looper);
        } catch (RuntimeException e) {
            synchronized (forwarders) {
                forwarders.remove(listener);
            }
            throw e;
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Forwarder forwarder;
        synchronized (forwarders) {
            forwarder = forwarders.remove(listener);
        }
        if (forwarder != null) {
            forwarder.locationManager.removeUpdates(forwarder);
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private final class Forwarder implements android.location.LocationListener {
        final LocationManager locationManager;
        final LocationListener listener;
        int updatesLeft;

        Forwarder(LocationManager locationManager, LocationListener listener, int numUpdates) {
            this.locationManager = locationManager;
            this.listener = listener;
            this.updatesLeft = numUpdates;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (updatesLeft <= 0) {
                return;
            }
            if (--updatesLeft == 0) {
                synchronized (forwarders) {
                    if (forwarders.get(listener) == this) {
                        forwarders.remove(listener);
                    }
                }
                locationManager.removeUpdates(this);
            }
            listener.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
