/*
 * Registers itself with the system LocationManager for each of the GPS and network providers the
 * device reports, and hands every fix unchanged to one listener. Callbacks arrive on the main
 * looper. stop() removes the registration for both providers in one call, because both were
 * requested with this same object as the listener.
 */
package com.dalrovex.smartlocation.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/**
 * A running subscription to the device's location: every fix of the GPS and network providers goes to
 * the listener until stop().
 */
public class FisLocation implements LocationListener {

    public interface OnLocationUpdatedListener {
        void onLocationUpdated(Location location);
    }

    private static final String TAG = FisLocation.class.getSimpleName();
    private final LocationManager locationManager;
    private final OnLocationUpdatedListener listener;

    public FisLocation(LocationManager locationManager, OnLocationUpdatedListener listener) {
        this.locationManager = locationManager;
        this.listener = listener;
    }

    public void start(long intervalMillis) {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // A provider missing from getAllProviders is skipped rather than requested.
                if (locationManager.getAllProviders().contains(provider)) {
                    // A minimum distance of 0 means updates are limited only by the time interval.
                    locationManager.requestLocationUpdates(provider, intervalMillis, 0f, this, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                Log.e(TAG, "No location permission: " + e.getMessage());
            }
        }
    }

    public void stop() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes from both providers reach the same listener, so GPS and network locations can
        // arrive interleaved.
        listener.onLocationUpdated(location);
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
