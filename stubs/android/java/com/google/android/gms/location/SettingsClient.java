package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' SettingsClient: the location settings always satisfy the request.
 */
public class SettingsClient {

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forResult(new LocationSettingsResponse());
    }
}
